package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

/**
 * A node which represents a direct property access.
 */
public class ASTDirectProperty extends SimpleNode {

	/**
	 * Name, class and package are filled in through the setters; each stays null until it is set.
	 */
	private String fPropertyName = null;
	private String fClassName = null;
	private String fPackageName = null;
	private OMFunction fFunction = null;

	/**
	 * Constructor.
	 *
	 * @param expressionParser ConversionParser
	 * @param id int
	 */
	public ASTDirectProperty(ConversionParser expressionParser, int id) {
		super(expressionParser, id);
	}

	/**
	 * Returns the property name.
	 * @return String
	 */
	public String getPropertyName() {
		return fPropertyName;
	}

	/**
	 * Set the property name.
	 *
	 * @param propertyName String
	 */
	public void setPropertyName(String propertyName) {
		this.fPropertyName = propertyName;
	}

	/**
	 * Returns the class name this direct property access belongs to.
	 *
	 * @return String
	 */
	public String getClassName() {
		return fClassName;
	}

	/**
	 * Set the class name to which this direct property access belongs to.
	 *
	 * @param className String
	 */
	public void setClassName(String className) {
		this.fClassName = className;
	}

	/**
	 * Returns the function (internal name) which represents this direct property access.
	 *
	 * @return OMFunction
	 */
	public OMFunction getFunction() {
		return fFunction;
	}

	/**
	 * Set the function (internal name) for this direct property access.
	 *
	 * @param function OMFunction
	 */
	public void setFunction(OMFunction function) {
		this.fFunction = function;
	}

	/**
	 * Set the package.
	 *
	 * @param packageName String
	 */
	public void setPackageName(String packageName) {
		this.fPackageName = packageName;
	}

	/**
	 * Returns the package.
	 *
	 * @return String
	 */
	public String getPackageName() {
		return fPackageName;
	}

	/**
	 * Returns a list of possible properties given the OMClass.
	 * 
	 * @param  cls <code>OMSimpleClass</code>
	 * @return List
	 */
	public List getPossibleProperties(OMSimpleClass cls) {
		// A property name in ID form is resolved by ID alone and yields a one-element list, and
		// the class and package names are then ignored.
		if (PropertyPath.isPropertyIDName(getPropertyName())) {
			OMConcept omConcept = cls.getManager()
									 .getOntology()
									 .getFunctionManager()
									 .getByID(PropertyPath.getPropertyID(getPropertyName()));
			// The ID lookup must find a concept; the assert reports the ID that was searched for.
			assert omConcept != null : "Cannot find prop for " + PropertyPath.getPropertyID(getPropertyName()).toString();
			return CollectionUtil.singleList(omConcept);
		}
		// Otherwise the class resolves the candidates from the property name together with the
		// class and package names, any of which may be null.
		return cls.getPossibleProperties(getPropertyName(), getClassName(), getPackageName());
	}

	/* (non-Javadoc)
	 * @see com.evdalio.ontology.conversion.generatedparser.SimpleNode#jjtAccept(com.evdalio.ontology.conversion.generatedparser.ConversionParserVisitor, java.lang.Object)
	 */
	@Override
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
