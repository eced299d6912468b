/*
 * Builds a ConversionFormula from nested XML elements, using one stack shared with subclasses and
 * sub-trackers. Child trackers push the expression text and the referenced class onto the stack.
 * Each argument's property path, read by the shared PropertyPathMLReader, is appended to a Vector
 * on top of the stack. onStart hands the ontology to the path reader before any child is read, and
 * onEnd pops the Vector, the expression and the class to create the formula. A missing class or
 * argument yields the ignored formula instead of stopping the read.
 */
package com.evdalio.ontology.model.io;

import com.evdalio.beans.model.ConceptNotFoundException;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.project.converter.BackwardsCompatibility;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.TagTracker;

import java.io.CharArrayWriter;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;

public abstract class AbstractConversionFormulaTracker extends TagTracker implements OntoMLTags
{
    /**
     * Has no behaviour of its own; it only routes expression and argument children to their
     * trackers.
     */
    private TagTracker fStringRep;
    private TagTracker fExpression;
    private TagTracker fArgument;

    private TagTracker fConstraintClass;

    private AbstractClassRefTracker fClassRef;
    /**
     * Shared by every argument and by the formula itself, so it is reset after each argument and
     * at the end of the formula to keep one path's steps out of the next.
     */
    private PropertyPathMLReader fPPReader;
    private ConversionFormula fFormula;
    private OMSimpleClass fCls;

    Datatype fExpectedType = null;

    private static final Logger LOGGER = ULog.getLogger(AbstractConversionFormulaTracker.class);

    public OMSimpleClass getCls()
    {
        return fCls;
    }
    
    public Datatype getExpectedType()
    {
        return fExpectedType;
    }

    public void setExpectedType(Datatype dt)
    {
        fExpectedType = dt;
    }

    public AbstractConversionFormulaTracker(PropertyPathMLReader ppReader)
    {
        fPPReader = ppReader;

        fStringRep = new TagTracker();
        fExpression = new TagTracker()
        {
            @Override
            public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents)
            {
                // The expression text goes onto the shared stack, where onEnd expects it directly
                // beneath any argument Vector.
                AbstractConversionFormulaTracker.this.getStack().push(contents.toString());
            }
        };

        fArgument = new TagTracker()
        {
            @Override
            public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents)
            {
                PropertyPath arg = null;
                try
                {
                    arg = fPPReader.getPropertyPath();
                }
                catch (ConceptNotFoundException e)
                {
                    fPPReader.getOntologyReader().handlePPReadingError(e, "reading conversion formula argument");
                    // A failed argument stays in the list as the ignored path, which later makes
                    // the whole formula ignored.
                    LOGGER.info("Could not find property in argument");

                    // A failed argument is kept in the list as ignored, and the finally block still
                    // resets the reader.
                    arg = PropertyPath.IGNORED_INSTANCE;
                }
                finally
                {
                    fPPReader.reset();
                }

                // arguments are collected in a Vector on top of the stack
                Object o = AbstractConversionFormulaTracker.this.getStack().peek();
                // The first argument finds the expression string on top and pushes a new Vector,
                // and later arguments reuse it. With two arguments the stack ends as the
                // expression, then Vector [p1, p2].
                Vector v;
                if (o instanceof Vector)
                {
                    v = (Vector) o;
                }
                else
                {
                    v = new Vector();
                    AbstractConversionFormulaTracker.this.getStack().push(v);
                }

                v.add(arg);
            }
        };

        // Class references read under class/classRef push their class, null or the ignored class
        // onto this tracker's stack through these overrides.
        fClassRef = new AbstractClassRefTracker(fPPReader.getOntologyReader())
        {
            @Override
            public Ontology getOntology()
            {
                return AbstractConversionFormulaTracker.this.getOntology();
            }

            @Override
            public Stack getStack()
            {
                return AbstractConversionFormulaTracker.this.getStack();
            }
        };
        fConstraintClass = new TagTracker();

        // The nested path and the bare path both lead to the same tracker.
        track("formula/stringRepresentation", fStringRep);
        track("stringRepresentation", fStringRep);
        fStringRep.track("expression", fExpression);
        fStringRep.track("argument", fArgument);
        // Attaches the path-reading trackers beneath each argument element, so fPPReader holds
        // that argument's path when the argument ends.
        fPPReader.createTagTrackerSubNetwork(fArgument);

        track("class", fConstraintClass);
        fConstraintClass.track("classRef", fClassRef);
    }

    /**
     * @return the ontology currently being read
     */
    public abstract Ontology getOntology();

    public abstract Stack getStack();

    @Override
    public void onReactivate()
    {
        // Reads any finished path from the shared reader. If none results, including when the
        // concept is not found, the reader is reset.
        PropertyPath propertyPath = null;
        try
        {
            propertyPath = fPPReader.getPropertyPath();
        }
        catch (ConceptNotFoundException e)
        {
            fPPReader.getOntologyReader().handlePPReadingError(e, "reading conversion formula");
            LOGGER.info("Property not found in conversion formula");
        }
        if (propertyPath == null)
        {
            fPPReader.reset();
        }
    }

    @Override
    public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException
    {
        super.onStart(namespaceURI, localName, qName, attr);

        // Set before any child element runs, because argument paths are resolved against this
        // ontology.
        fPPReader.setOntology(getOntology());
    }

    @Override
    public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents) throws ExtendedException
    {
        // Pops in reverse push order: the argument Vector if present, then the expression string,
        // then the class if the stack still holds anything. With no arguments, args is an empty
        // list.
        Object o = getStack().peek();
        List args;
        if (o instanceof Vector)
        {
            args = (Vector) getStack().pop();
        }
        else
        {
            args = new Vector();
        }

        String expression = (String) getStack().pop();
        expression = BackwardsCompatibility.getInstance().convertFormula(expression);

        // If the stack is empty here, fCls keeps whatever value it held before.
        if (! getStack().isEmpty())
        {
            fCls = (OMSimpleClass) getStack().pop();
        }
        OMSimpleClass cls = getCls();
        // A single ignored argument, as in [p1, IGNORED_INSTANCE], is enough to make the whole
        // formula ignored.
        if (cls == OMSimpleClass.IGNORED_INSTANCE || args.contains(PropertyPath.IGNORED_INSTANCE))
        {
            fFormula = ConversionFormula.IGNORED_INSTANCE;
        }
        else
        {
            ManyParamsMessageFormat msg = new ManyParamsMessageFormat(expression);

            if (! args.isEmpty())
            {
            }
            fFormula = new ConversionFormula(cls, msg, args, getExpectedType());
        }

        // Clears any leftover path so the next formula starts fresh.
        fPPReader.reset();
    }

    public ConversionFormula getFormula()
    {
        return fFormula;
    }
}
