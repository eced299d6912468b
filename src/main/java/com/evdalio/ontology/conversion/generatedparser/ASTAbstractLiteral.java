package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.InstanceFactory;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.datatypes.specialtypes.Generic;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;

/**
 * The base class for all literal nodes in an expression parse tree.
 */
public abstract class ASTAbstractLiteral extends SimpleNode {

	/**
	 * Shared by all literal nodes; every literal value is created through this in-memory factory.
	 */
	private static InstanceFactory fInstanceFactory = MemFactory.getInstance();
	
	private UInstance fValue = null;
	
	/**
	 * Constructor.
	 *
	 * @param expressionParser ConversionParser
	 * @param id int
	 * @param type Datatype
	 */
	public ASTAbstractLiteral(ConversionParser expressionParser, int id, Datatype type) {
		super(expressionParser, id);
		// A literal's token is the one after the parser's current token, not the current one.
		Token token = expressionParser.token.next;
		setToken(token);
		setType(type);
	}
	
	/**
	 * Returns the instance factory which is responsible for instantiating the literals.
	 *
	 * @return InstanceFactory
	 */
	protected static InstanceFactory getInstanceFactory() {
		return fInstanceFactory;
	}
	
	/**
	 * Return the literal's value.
	 *
	 * @return UInstance
	 */
	public UInstance getValue() {
		return fValue;
	}
	
	/**
	 * Set the literal's value.
	 *
	 * @param value UInstance
	 */
	protected void setValue(UInstance value) {
		fValue = value;
	}

	/**
	 * Set the static type of the node and initialize its value. If only the type is set,
	 * the node is only defined in the type-domain. For example, in the expression
	 * if(true, 1, <label>a</label>), the value for the node <code>a</code> is irrelevant
	 * (it is out of scope for the output of the conversion) and would therefore only have
	 * a defined type.<p>
	 *
	 * Returns true if the node's static type could be determined, or if it was set explicitely
	 * (by calling setType).
	 *
	 * @param convLegalityInfo ConvLegalityInfo
	 * @return boolean
	 */
	@Override
	public boolean determineType(ConvLegalityInfo convLegalityInfo) {
		// A failed parse leaves the value null, so a later call parses the token and reports the
		// error again.
		if(getValue() != null || getType() == Generic.TYPE) {
			// There is already a value, or the literal is generic: nothing to parse.
			return true;
		}
		boolean result = true;
		try {
			UInstance value = getInstanceFactory().newInstance(getType());
			// Parses the raw token text into an instance of the static type; InputFormatException
			// means the text does not fit that type.
			value.readFrom(getToken().image);
			setValue(value);
		}
		catch (InputFormatException e) {
			// A literal that cannot be parsed makes both the prefix and the whole expression
			// syntactically illegal, and the literal's full span is marked.
			convLegalityInfo.setSyntacticallyLegalPfx(false);
			convLegalityInfo.setSyntacticallyFullLegalExpr(false);
			String pattern = CoherenceConstants.ontology_conversion_Message_nonparsableliteral;
			String[] args = { getType() + "", getToken().image };
			String msg = MessageFormat.format(pattern, args);
			convLegalityInfo.setIllegalTypeLocation(getPosition(), length(), msg);
			result = false;
		}
		return result;
	}
}
