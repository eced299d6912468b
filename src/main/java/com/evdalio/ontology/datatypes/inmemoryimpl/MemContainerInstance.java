package com.evdalio.ontology.datatypes.inmemoryimpl;

import com.evdalio.ontology.conversion.generatedparser.ASTAbstractLiteral;
import com.evdalio.ontology.conversion.generatedparser.ASTList;
import com.evdalio.ontology.conversion.generatedparser.ConversionParser;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.containertypes.ContainerInstance;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.log.ULog;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The value is a Collection of UInstance elements of the container's immediate datatype.
 */
class MemContainerInstance extends AbstractMemInstance implements ContainerInstance {

	private static final Logger LOGGER = ULog.getLogger(MemContainerInstance.class);

	/**
	 * Wraps each element in double quotes, e.g. ["a", "b"].
	 */
	private static final ElementPresenter fStringPresenter = new ElementPresenter() {
		public String present(Object obj) {
			return "\"" + obj + "\"";
		}

	};

	private static final ElementMapper DEFAULT_JAVA_WRAPPER_GETTER = new ElementMapper() {
		public Object map(Object o) {
			return ((UInstance)o).getDefaultJavaWrapper();
		}
	};

	private ContainerDatatype fType;

	public MemContainerInstance(ContainerDatatype type) {
		fType = type;
		// Starts as an empty list, not null, so a fresh container is not null and prints as [].
		setValue(new ArrayList(2));
	}

	public Collection asCollection() {
		return (Collection)getValueAsObject();
	}

	public Datatype getType() {
		return fType;
	}

	public ContainerDatatype getContainerType() {
		return fType;
	}

	@Override
	public String toString() {
		ElementPresenter elemPresenter = null;	// default

		// Quoting applies only when the element type is exactly UString.TYPE; other element types
		// use the default presentation.
		if (getContainerType().getImmediateDatatype() == UString.TYPE) {
			elemPresenter = fStringPresenter;
		}
		return CollectionUtil.asString(asCollection(), elemPresenter, "[", "]", ", ");
	}

	/**
	 * Assumes non-null string.
	 */
	@Override
	protected void readFromNotNull(String s) throws InputFormatException {
		List valueList;
		// A leading "[" selects list syntax. Any other text is read as a single element of the
		// immediate datatype, e.g. "5" for an integer container gives a one-element list.
		if (s.trim().startsWith("[")) {
			s = StringUtil.trimAndReduceWhitespace(s);	// to prevent problems with line breaks in the middle.
			valueList = readInListFormatFrom(s);
		} else {
			// The container has a single value
			UInstance inst = getContainerType().getImmediateDatatype().newInstance(MemFactory.getInstance());
			inst.readFrom(s);
			valueList = new ArrayList(1);
			valueList.add(inst);
		}
		// Contents are replaced in place when a collection already exists, so a collection
		// obtained earlier from asCollection sees the new elements.
		setValueList(valueList);
	}

	/**
	 * This can not only be a single-element container, but (differently from the above methods readFromNonNull etc.) it
	 * needs to be always the wrapped version of whatever is the internal representation of the instance.
	 */
	public void addValue(Object val) {
		// Recreates the list if the value was set to null, so adding after setNull works.
		if (asCollection() == null) {
			setValue(new ArrayList());
		}
		asCollection().add(val);
	}

	public boolean removeValue(MDObject owner) {
		if (asCollection() == null) {
			return false;
		} else {
			return asCollection().remove(owner);
		}
	}

	/**
	 * When the value is null, the given collection itself becomes the value and is shared with the
	 * caller. Otherwise its elements are copied in.
	 */
	public void setValueList(Collection values) {
		if (asCollection() == null) {
			setValue(values);
		} else {
			asCollection().clear();
			asCollection().addAll(values);
		}
	}

	/**
	 * Reads a list in the format of the language (no subexpressions).
	 */
	private List readInListFormatFrom(String s) {
		Reader exprReader = new StringReader(s);

		ConversionParser parser = new ConversionParser(exprReader);
		try {
			// Any parser exception is logged and rethrown as InputFormatException, with the input
			// text in the message.
			parser.list();
		} catch (Exception e) {
			String msg = "Failed to parse list: " + s;
			LOGGER.error(msg);
			throw new InputFormatException(msg + ". Cause: " + e);
		}
		ASTList node = (ASTList)parser.getRootNode();
		if (node == null) {
			throw new InputFormatException("The parsing did not produce a tree.");
		}
		List valueList = getValues(node);
		return valueList;
	}

	/**
	 * Assumes the node has the type of the container.
	 * 
	 * @return a List of instances.
	 */
	private List getValues(ASTList node) {
		// Check type
		ConvLegalityInfo legalInfo = new ConvLegalityInfo("", getType());
		// The whole list is type-checked against this container's type before any element is
		// extracted.
		if (!node.determineType(legalInfo)) {
			throw new InputFormatException("" + legalInfo.getMessage());
		}

		Datatype elemType = getContainerType().getImmediateDatatype();
		List valueList = new ArrayList(node.jjtGetNumChildren());
		for (int i = 0; i < node.jjtGetNumChildren(); i++) {
			Node elem = node.jjtGetChild(i);
			// Every child must be a literal carrying a value. The failing index is reported.
			if (!(elem instanceof ASTAbstractLiteral)) {
				throw new InputFormatException("Element with index " + i + " is not a literal.");
			}
			UInstance value = ((ASTAbstractLiteral)elem).getValue();
			if (value == null) {
				throw new InputFormatException("Element with index " + i + " has no value.");
			}
			valueList.add(value);
		}
		assert ((ContainerDatatype)node.getType()).getImmediateDatatype().isA(elemType) : "" + "Type check mismatch.";
		return valueList;
	}

	/**
	 * Compare values of each of the 2 containers as multi-sets. However, if one is sequence-ish and the other
	 * non-sequence-ish, then they are not equal.
	 */
	@Override
	protected boolean equalsNonNullInstance(UInstance other) {
		// Two unordered containers compare as multisets. Two ordered ones compare their wrapped
		// collections, so order matters. A mix of ordered and unordered is never equal. A
		// non-container other is compared by default wrapper.
		boolean result = false;
		if (other instanceof ContainerInstance) {
			ContainerInstance otherCont = (ContainerInstance)other;
			if (!getContainerType().isOrdered() && !otherCont.getContainerType().isOrdered()) {
				result = CollectionUtil.equalsIgnoreOrder(asCollection(), otherCont.asCollection());
			} else if (getContainerType().isOrdered() && otherCont.getContainerType().isOrdered()) {
				// A list and a sequence can be compared only if they are both ordered or unordered
				result = super.equalsNonNullInstance(other);
			}
		} else {
			// comparison is between a single instance and a container instance - when is this needed?
			result = super.equalsNonNullInstance(other);
		}

		return result;
	}

	@Override
	protected boolean isValueWrapper(Class cls) {
		// Any Collection passed to set is stored directly, without copying.
		return Collection.class.isAssignableFrom(cls);
	}

	/**
	 * Returns unordered collection of default wrappers.
	 * 
	 * @see com.evdalio.ontology.datatypes.containertypes.ContainerInstance#asCollectionOfDefaultJavaWrappers()
	 */
	public Collection asCollectionOfDefaultJavaWrappers() {
		// Maps each element to its default Java wrapper through DEFAULT_JAVA_WRAPPER_GETTER.
		return CollectionUtil.mapElements(asCollection(), DEFAULT_JAVA_WRAPPER_GETTER);
	}
}
