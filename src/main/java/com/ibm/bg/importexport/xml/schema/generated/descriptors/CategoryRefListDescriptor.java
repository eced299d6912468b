/*
 * Tells Castor how a CategoryRefList object maps to a categoryRefList type in a fixed namespace: a
 * sequence holding any number of categoryRef child elements, each read into a CategoryRef. The
 * constructor creates that one multivalued field descriptor and attaches an anonymous handler that
 * reads the list from the target, appends one item per element, clears it and creates fresh items.
 * It then adds the field with a minimum count of zero. The remaining methods hand Castor the
 * stored name, namespace, class, and the descriptor itself as validator.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

import com.ibm.bg.importexport.xml.schema.generated.CategoryRefList;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class CategoryRefListDescriptor extends XMLClassDescriptorImpl {

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;


    /**
     * Left unassigned, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    public CategoryRefListDescriptor() {
        super();
        _nsURI = "http://www.ibm.com/is/bg/importexport";
        _xmlName = "categoryRefList";
        // False, where the category and categoryRef descriptors set true.
        _elementDefinition = false;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        this.setCompositorAsSequence();
            // Java field name _categoryRefList and XML name categoryRef are paired here; the XML
            // name is what each child element must be called.
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.ibm.bg.importexport.xml.schema.generated.CategoryRef.class, "_categoryRefList", "categoryRef", org.exolab.castor.xml.NodeType.Element);
            handler = (new org.exolab.castor.xml.XMLFieldHandler() {
                @Override
				public java.lang.Object getValue(java.lang.Object object) 
                        throws IllegalStateException
                {
                    CategoryRefList target = (CategoryRefList) object;
                    return target.getCategoryRef();
                }
                @Override
				public void setValue(java.lang.Object object, java.lang.Object value) 
                        throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        // Each categoryRef element read triggers one call, so an input with two of
                        // them ends with two appended references; any exception is turned into
                        // IllegalStateException with only its text kept.
                        CategoryRefList target = (CategoryRefList) object;
                        target.addCategoryRef( (com.ibm.bg.importexport.xml.schema.generated.CategoryRef) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
                @Override
				public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                    try {
                        // Multivalued fields are reset by emptying the whole list.
                        CategoryRefList target = (CategoryRefList) object;
                        target.removeAllCategoryRef();
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                                }
                @Override
				public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.ibm.bg.importexport.xml.schema.generated.CategoryRef();
                }
            } );
            desc.setSchemaType("list");
            desc.setComponentType("com.ibm.bg.importexport.xml.schema.generated.CategoryRef");
            desc.setHandler(handler);
            // Marks the field as repeating, which is why setValue appends instead of replacing.
            desc.setMultivalued(true);
        
            addFieldDescriptor(desc);
            addSequenceElement(desc);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                // Zero minimum: an empty categoryRefList is accepted.
                fieldValidator.setMinOccurs(0);
            }
            desc.setValidator(fieldValidator);
    }

    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

    @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    }

    @Override
	public java.lang.Class getJavaClass(
    ) {
        return com.ibm.bg.importexport.xml.schema.generated.CategoryRefList.class;
    }

    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    @Override
	public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    @Override
	public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    }

    @Override
	public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    @Override
	public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
