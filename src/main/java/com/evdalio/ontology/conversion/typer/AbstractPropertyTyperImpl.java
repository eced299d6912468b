package com.evdalio.ontology.conversion.typer;

import com.evdalio.gui.UnicornMessageConfig;
import com.evdalio.ontology.conversion.Conversion;
import com.evdalio.ontology.conversion.ConversionChecker;
import com.evdalio.ontology.conversion.ConversionFormatter;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.TypeFilter;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Iterator;

/**
 * Implement the generic methods of the <CODE>PropertyTyper</CODE> interface.
 * 
 */
public abstract class AbstractPropertyTyperImpl implements PropertyTyper
{

    /**
     * Type-checks the expression against the expected type.
     */
    public void typeCheck(String expr, Datatype expectedType) throws ExtendedException
    {
        // ConversionChecker is a shared instance whose legality info is read after parse().
        // Holding the lock keeps each parse and its reads together across threads.
        synchronized (Conversion.class)
        {
            ConversionChecker.getInstance().parse(expr, this);
            if (!ConversionChecker.getInstance().getLegalityInfo().isLegallyTyped())
            {
                String message = ConversionChecker.getInstance().getLegalityInfo().getMessage();
                message = formatMessage(message);
                throw new ConversionTypingException(message);
            }
            if (!ConversionChecker.getInstance().getLegalityInfo().isExpectedType(expectedType))
            {

                String args[] =
                    { TypeNames.presentationName(expectedType),
                      TypeNames.presentationName(ConversionChecker.getInstance().getLegalityInfo()
                              .getExprType()) };

                // The two-argument constructor turns the id into a class-qualified key. The args
                // are the expected name, then the actual name.
                throw new ConversionTypingException("unexpectedtype", args);

            }
        }
    }

    /**
     * Messages that already start with <html> after trimming are returned unchanged; all others
     * are converted.
     */
    private String formatMessage(String message)
    {
        //Messages that already start with <html> are left as they are.
        if (message.trim().indexOf("<html>") == 0)
        {
            //leave message alone
        }
        else
        {
            message = UnicornMessageConfig.toHtmlMessageFormat(message);
        }
        return message;
    }

    /**
     * Type-checks a single expression against the filter.
     */
    public void typeCheck(String expr, TypeFilter filter) throws ExtendedException
    {
        // Single expression only; a list is rejected by the parse.
        typeCheck(expr, false, filter);
    }

    /**
     * Checks expressions against constraints. The expr parameter may be a single expression, or a
     * list of expressions if the allowList parameter is set to true. The filter parameter is a
     * whitelist of allowable datatypes.
     * 
     * This method does not do any translation of messages, and throws an error if a list is
     * allowed but the expression contains no expressions.
     * 
     */
    public void typeCheck(String expr, boolean allowList, TypeFilter filter)
            throws ExtendedException
    {
        synchronized (Conversion.class)
        {
            if (!allowList)
            {
                // Here false means a single expression only, the reverse of the list parse below.
                ConversionChecker.getInstance().parse(expr, false, this);
                if (!ConversionChecker.getInstance().getLegalityInfo().isLegallyTyped())
                {
                    String message = ConversionChecker.getInstance().getLegalityInfo().getMessage();
                    message = formatMessage(message);
                    throw new ConversionTypingException(message);
                }
                if (!filter.accepts(ConversionChecker.getInstance().getLegalityInfo().getExprType()))
                {
                    // The one-argument constructor is used, so the text is the bare id with no
                    // type names.
                    throw new ConversionTypingException("unexpectedtype");
                }
            }
            else
            {
                ConversionFormatter cf = new ConversionFormatter();

                cf.setEnsureCorrectness(false); //we will parse each expression separately, so 
                //don't do any checks.
                cf.parse(expr, true, this); //true = allow multiple expressions in list
                                            //pass "this" as property typer.

                if (cf.getExpressionList().size() == 0) //Empty expression
                {
                    // A list with no expressions at all is reported as a syntax error rather than
                    // accepted.
                    String prop = CoherenceConstants.ontology_conversion_Message_syntaxerror;
                    throw new ConversionTypingException(prop);
                }

                Iterator it = cf.getExpressionList().iterator();
                while (it.hasNext())
                {
                    String exp = (String) it.next();
                    // Re-enters the synchronized block. Java monitors are reentrant, so checking
                    // each list item cannot deadlock.
                    typeCheck(exp, false, filter); //check each expression of the list on its own

                }
            }
        }
    }

}
