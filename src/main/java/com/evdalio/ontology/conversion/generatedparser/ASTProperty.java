package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.ConversionToken;
import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.datatypes.specialtypes.Undefined;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.model.CannotParsePropertyPathException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents a direct property or a full property path.  Each path step or direct property, respectively, is
 * represented by an {@link ASTDirectProperty} child node, which may carry an {@link ASTPropertyIndex}.<br>
 * The entire property path may be prefixed by an <code>@</code>.<br>
 * The representation as unparsed string is not simply the token image of the parser, but the reconstructed input
 * image from the first to the last token.
 */
public class ASTProperty extends SimpleNode implements ConversionParserConstants {

    private static final Logger LOGGER = Logger.getLogger(ASTProperty.class);

    private PropertyPath fPropertyPath = null;

    /**
     * The property path node whose children are the {@link ASTDirectProperty}s.
     */
    private ASTProperty fPropertyPathNode = this;

    public ASTProperty(ConversionParser p, int id) {
        super(p, id);
    }

    /**
     * Returns the property name, taken as the image of the token that starts or ends the property.  In the case of
     * a property path, the representation is the entire unparsed property path (not a cononical representation).
     */
    public ConversionToken getToken() {
        // A missing token, or one of kind 34, is replaced by the image rebuilt from the first to
        // the last token.
        if (super.getToken() == null || super.getToken().getKind() == 34) {
            constructTokenFromFirstToLast();
        }
        return super.getToken();
    }

    /**
     * Creates a {@link PropertyPath} from this ASTProperty, or returns the previously created one.
     *
     * @param  srcClass  the class that is the (original) source of this property.
     *
     * @return  equivalent property path derived from <code>this</code> node.
     */
    public PropertyPath createPropertyPath(OMSimpleClass srcClass) throws CannotParsePropertyPathException {
        // A new path is built with a throwaway ConvLegalityInfo, so messages written while
        // building it are discarded.
        if (fPropertyPath != null) {
            return fPropertyPath;
        } else {
            return createPropertyPath(srcClass, new ConvLegalityInfo());
        }
    }
    public PropertyPath getPropertyPath() {
      return fPropertyPath;
    }

    /**
     * Reads the index of the specified <code>propNode</code>.<br>
     * @return the index read from <code>propNode</code>, or {@link Integer#MIN_VALUE} if the node does
     *          not represent an indexed property.
     */
    private int readIndex(ASTDirectProperty propNode, ConvLegalityInfo legalityInfo) throws CannotParsePropertyPathException {
      // Integer.MIN_VALUE marks "no index" because real indexes can be negative after negation.
      int result = Integer.MIN_VALUE;               // not an indexed property
      if (propNode.jjtGetNumChildren() > 0) {
          // The index, when present, is always the first child of the direct property node.
          ASTPropertyIndex indexNode = (ASTPropertyIndex) propNode.jjtGetChild(0);
          if (! indexNode.determineType(legalityInfo)) {
            throw new CannotParsePropertyPathException(legalityInfo.getMessage());
          }
          result = indexNode.getValue();
      }
      return result;
    }
    
    /**
     * Creates the local field fPropertyPath starting at <code>srcClass</code>, one step per
     * {@link ASTDirectProperty} child of <code>fPropertyPathNode</code>.  If a property path cannot be created, a
     * {@link CannotParsePropertyPathException} is thrown.<br>
     *
     * @return  a property path derived from <code>this</code> node (the variable <code>fPropertyPathNode</code> to be
     *          precise), or the previously created path if <code>fPropertyPath</code> is already set.
     */
    private PropertyPath createPropertyPath(OMSimpleClass srcClass, ConvLegalityInfo legalityInfo)
        throws CannotParsePropertyPathException {
        if (fPropertyPath != null) {
            return fPropertyPath;
        }
        fPropertyPath = srcClass.getEmptyPropertyPath();
        try {
        for (int i = 0; i < fPropertyPathNode.jjtGetNumChildren(); i++) {
            ASTDirectProperty propNode = (ASTDirectProperty)fPropertyPathNode.jjtGetChild(i);
            List props = propNode.getPossibleProperties(srcClass);
            // This check must come before props.get(0); it throws unless exactly one property
            // matches.
            checkThatPropertyListHasOneElement(props, i, srcClass); // throws CannotParsePropertyPath..
            
            int index = readIndex(propNode, legalityInfo);          // this may throw
            OMFunction prop = (OMFunction) props.get(0);
            
            // first step doesn't get its source class from the previous path, as it doesn't have one
            OMSimpleClass sourceOfNewStep = (i == 0) ? srcClass : fPropertyPath.getSimpleTargetOf();
            PropertyPathStep newStep = new PropertyPathStep(prop, sourceOfNewStep, index, false);
            fPropertyPath = fPropertyPath.pathByAdding(newStep);
            
            // This must follow pathByAdding, because the check reads the target of the newly added
            // last step.
            checkIndexLegality(index, propNode, legalityInfo);		// legality is indicated as well
            
            srcClass = fPropertyPath.getSimpleTargetOf();
            // A step without a simple target class is accepted only as the last step; otherwise no
            // source exists for the next step.
            if (srcClass == null && i < fPropertyPathNode.jjtGetNumChildren() - 1) {
              // aggregation inside a property path is not allowed
              String msg = CoherenceConstants.ontology_conversion_Message_crossproductinpropertypath;
              legalityInfo.setIllegalTypeLocation(propNode.getPosition(), propNode.length(), msg);
              throw new CannotParsePropertyPathException(msg);
            }
        }
        } catch (CannotParsePropertyPathException e) {
            fPropertyPath = null;
            throw e;
        }
        return fPropertyPath;
    }

    /**
     * Throws an exception if <code>allowed</code> contains anything other than one element.
     * All parameters are for the exception.
     */
    private void checkThatPropertyListHasOneElement(List allowed, int index, OMSimpleClass srcClass)
    throws CannotParsePropertyPathException {
        // Both a null list and a size other than one lead to the exception.
        if (allowed != null && allowed.size() == 1) return;

        String msg =
            "Not exactly one property for a name:\n" + "\tSource class: " + srcClass + "\n" +
            "\tProp name: " + getToken().image + "\n" + "\tProperties: " +
            CollectionUtil.asString(allowed, ElementPresenterStore.TO_STRING_WITH_CLASSNAME_AND_OBJ_ID_PRESENTER) + "\n" +
            "\tStep: " + index;
        CannotParsePropertyPathException e = new CannotParsePropertyPathException(msg);
        // These details let determineType locate the faulty child and list ambiguous matches.
        e.setAmbiguousProperties(allowed);
        e.setIndexOfFaultyElement(index);
        e.setPropertyName(getToken().image);
        e.setSrcClass(srcClass);
        throw e;
    }

    /**
     * The current property path does not exist if <code>index</code> is specified for a property path step whose
     * target is not ordered.
     */
    private void checkIndexLegality(int index, ASTDirectProperty propNode, ConvLegalityInfo legalityInfo)
    throws CannotParsePropertyPathException {
        // An index is only legal when the target of the last step is ordered.
        if ((index != Integer.MIN_VALUE)
          && ! fPropertyPath.getLast().getTarget().isOrdered()) {
          // illegal index for non-ordered container
           String msg = CoherenceConstants.ontology_conversion_Message_notorderedcontainerindex;
           legalityInfo.setIllegalTypeLocation(propNode.getPosition(), propNode.length(), msg);
           throw new CannotParsePropertyPathException(msg);
        }
        return;
    }

	/**
	 * Determines the type of this property or property path.  A property that cannot be
	 * resolved gets the Undefined datatype.
	 */
	public boolean determineType(ConvLegalityInfo convLegalityInfo) {
		// Once a type is set, the node is not typed again and reports true.
		if (getType() != null) {
			return true;
		}
		PropertyTyper typer = getPropertyTyper();
		assert typer != null : "PropertyTyper is null.";
    OMSimpleClass srcCls = getSimpleClass();
    // Without a simple class, the property typer resolves the type from the token image alone.
    if (srcCls == null) {
        setType(getPropertyTyper().getType(getToken().image));
    } else {
      // For a first token of kind 34, the path is parsed from the token image with its first
      // character removed.
      if (getFirstToken().kind == 34) {
    	//
        // parse the property first since it has more details than just the
        // datatype
        try {
          fPropertyPath =
              PropertyPath.parsePropertyPathString(srcCls, getToken().image.substring(1));
        } catch (CannotParsePropertyPathException e) {
          // structure of the property path is wrong
          convLegalityInfo.setIllegalTypeLocation(fPropertyPathNode.getPosition(), fPropertyPathNode.length(), e
              .getLocalizedMessage());
          setType(Undefined.TYPE);
          return false;
        }
        setType(fPropertyPath.getTarget().getDatatype());
      } else {
          //
        // try to create property path from this current property path and use
        // its datatype
        //
        if (srcCls.isRetired()) {
          setType(Undefined.TYPE);
        } else {
          try {
            createPropertyPath(srcCls, convLegalityInfo);
          } catch (CannotParsePropertyPathException e) {
            // The faulty step index from the exception selects the child node where the error is
            // shown.
            indicateInvalidProperty(e.getSrcClass(), (ASTDirectProperty) jjtGetChild(e.getIndexOfFaultyElement()), e
                .getAmbiguousProperties(), convLegalityInfo);
            return false;
          }
          // A built but invalid path still yields Undefined rather than a target datatype.
          Datatype type = (fPropertyPath.isValid()) ? fPropertyPath.getTarget().getDatatype() : Undefined.TYPE;
          setType(type);
        }
      }
    }
		return indicateLegality(convLegalityInfo);
	}

  private OMSimpleClass getSimpleClass() {
    OMSimpleClass srcCls = null;
    // A simple class is only available when the caller's typer is an OntologyTyper; otherwise the
    // result is null.
    if (parser.getCaller() != null) {
    	PropertyTyper pt = parser.getCaller().getTyper();
    	if (pt instanceof OntologyTyper) {
    		srcCls = ((OntologyTyper)pt).getSimpleClass();
    	}
    }
    return srcCls;
  }

  private void indicateInvalidProperty(OMSimpleClass srcClass, ASTDirectProperty node, List matchingProps, ConvLegalityInfo convLegalityInfo) {
    setType(Undefined.TYPE);
    // The first recorded message wins; later ones are dropped.
    if (convLegalityInfo.getMessage() != null && ! convLegalityInfo.getMessage().equals("")) {
      return;                         // do not overwrite existing messages
    }
    // A null or empty match list means the name is unknown; two or more matches are listed as
    // ambiguous.
    if (matchingProps == null || matchingProps.size() == 0) {
      //
      // no properties with that name found in the source class
      //
      String pattern = CoherenceConstants.ontology_conversion_Message_unknownproperty;
      String msg = MessageFormat.format(pattern, new String[] { getToken().image });
      convLegalityInfo.setIllegalTypeLocation(node.getPosition(), node.length(), msg);
    } else {
      //
      // several properties with that name
      //
      String pattern = CoherenceConstants.ontology_conversion_Message_ambiguousproperty;
      // The capacity assumes about 30 characters per property, so 3 properties start at 90.
      StringBuffer buf = new StringBuffer(matchingProps.size() * 30);
      buf.append("<ul>");
      for (Iterator iter = matchingProps.iterator(); iter.hasNext();) {
        Property prop = (Property) iter.next();
        buf.append("<li>" + StringUtil.escapeHtmlCharacters(EditorUtil.toFormattedString(prop, srcClass)));
      }
      buf.append("</ul>");
      String matchingPropsText = StringUtil.escapeMessageFormatCharacters("" + buf);
        
      String msg = MessageFormat.format(pattern, 
                                        new String[] { 
                                          node.getPropertyName(), 
                                          EditorUtil.toFormattedString(srcClass),
                                          matchingPropsText });
      convLegalityInfo.setIllegalTypeLocation(node.getPosition(), node.length(), msg);
    }
  }

  private boolean indicateLegality(ConvLegalityInfo convLegalityInfo) {
    PropertyTyper typer = getPropertyTyper();
    String errMsg = null;
		// Only Unsupported and Undefined produce a message and a false result; every other type
		// counts as legal.
		if (getType().equals(Unsupported.TYPE)) {
			errMsg = typer.getUnsupportedTypeMessage(getToken().image);
            convLegalityInfo.setIllegalTypeLocation(getPosition(), length(), errMsg);
		} else if (getType().equals(Undefined.TYPE)) {
			errMsg = typer.getPropertyNotFoundMessage(getToken().image);
		} else if (getType().equals(Invalid.TYPE)) {
      // Invalid is not expected here; with assertions disabled it falls through and counts as
      // legal.
      assert false;
		}
		if (errMsg != null) {
      convLegalityInfo.setIllegalTypeLocation(getPosition(), length(), errMsg);
			return false;
		}
    return true;
  }

  public Object jjtAccept(ConversionParserVisitor visitor, Object data)
  { return visitor.visit(this, data); }

}
