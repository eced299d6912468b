/*
 * Turns a short list of calls in each subclass constructor into Castor field descriptors.
 * attribute, element, elements and text each go through field(), which names the backing field,
 * picks the XML type and attaches a PropertyHandler. The handler resolves the accessors by
 * reflection once, when the descriptor is built, and Castor later calls its getValue, setValue,
 * resetValue and newInstance while marshalling and unmarshalling. Because the compositor is a
 * sequence and only element and elements register sequence members, the order of those calls in a
 * subclass fixes the order in which child elements must appear.
 */
package com.evdalio.ontology.editor.plugin.io.descriptors;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Common base of the descriptors declared field by field: those of the plugin descriptor format
 * (plugin2.0.xsd), and through AbstractGlossaryDescriptor those of the glossary import/export
 * format. A field reaches its bean property through the accessors the schema classes
 * declare: get/is, set, add and removeAll for repeated elements, has/delete for optional
 * primitives. Values of the enumerated types in the types package are read and written as their
 * names.
 */
@SuppressWarnings("all")
public abstract class AbstractPluginDescriptor extends XMLClassDescriptorImpl {

    /**
     * Class whose instances this descriptor reads and writes; PropertyHandler looks up accessors
     * on it.
     */
    private final Class _javaClass;

    private final String _xmlName;

    private final String _nsURI;

    private final boolean _elementDefinition;

    /**
     * @param javaClass the class described
     * @param xmlName the element or type name
     * @param elementDefinition true for a global element, false for a named type
     */
    protected AbstractPluginDescriptor(Class javaClass, String xmlName, boolean elementDefinition) {
        // The plugin descriptor format has no namespace.
        this(javaClass, xmlName, null, elementDefinition);
    }

    /**
     * @param nsURI the namespace of the described element or type, null for none
     */
    protected AbstractPluginDescriptor(Class javaClass, String xmlName, String nsURI, boolean elementDefinition) {
        super();
        _javaClass = javaClass;
        _xmlName = xmlName;
        _elementDefinition = elementDefinition;
        _nsURI = nsURI;
        // Runs before any subclass call adds fields, so every child element goes into a sequence
        // whose order is the call order.
        setCompositorAsSequence();
    }

    /** Adds an XML attribute bound to the named property. */
    protected XMLFieldDescriptorImpl attribute(String property, String xmlName, Class type, boolean required) {
        // Attributes are not sequence members, so their call order does not matter; minOccurs 1
        // marks a required attribute and 0 an optional one.
        XMLFieldDescriptorImpl desc = field(property, xmlName, type, NodeType.Attribute, false);
        desc.setRequired(required);
        FieldValidator validator = new FieldValidator();
        validator.setMinOccurs(required ? 1 : 0);
        desc.setValidator(validator);
        addFieldDescriptor(desc);
        return desc;
    }

    /** Adds a child element, occurring at most once, bound to the named property. */
    protected XMLFieldDescriptorImpl element(String property, String xmlName, Class type, boolean required) {
        XMLFieldDescriptorImpl desc = field(property, xmlName, type, NodeType.Element, false);
        // Gives 1..1 when required and 0..1 otherwise; for example, ExtensionDescriptor's point is
        // 1..1 and its documentation 0..1.
        desc.setRequired(required);
        FieldValidator validator = new FieldValidator();
        validator.setMinOccurs(required ? 1 : 0);
        validator.setMaxOccurs(1);
        desc.setValidator(validator);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        return desc;
    }

    /** Adds a repeated child element bound to the named array property. */
    protected XMLFieldDescriptorImpl elements(String property, String xmlName, Class type, int minOccurs) {
        // Multivalued, so the handler adds each occurrence with add<property> and clears with
        // removeAll<property>; minOccurs 0 makes the element optional, and no maxOccurs is set
        // here.
        XMLFieldDescriptorImpl desc = field(property, xmlName, type, NodeType.Element, true);
        desc.setRequired(minOccurs > 0);
        FieldValidator validator = new FieldValidator();
        validator.setMinOccurs(minOccurs);
        desc.setValidator(validator);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        return desc;
    }

    /** Binds the text content of the element to the named property. */
    protected XMLFieldDescriptorImpl text(String property) {
        // PCDATA is Castor's name for character content; the property must hold a String, as
        // Info's Content does.
        XMLFieldDescriptorImpl desc = field(property, "PCDATA", String.class, NodeType.Text, false);
        addFieldDescriptor(desc);
        return desc;
    }

    protected XMLFieldDescriptorImpl field(String property, String xmlName, Class type, NodeType nodeType,
            boolean multivalued) {
        // Enumerated types are declared to Castor as String, so Castor passes and receives text
        // and PropertyHandler converts to and from the constant.
        boolean enumerated = isEnumerated(type);
        // The field name comes from the property: ApiClassName gives _apiClassName and Id gives
        // _id, matching the private fields of the schema classes.
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(enumerated ? String.class : type,
                "_" + Character.toLowerCase(property.charAt(0)) + property.substring(1), xmlName, nodeType);
        desc.setHandler(new PropertyHandler(_javaClass, property, type, multivalued, enumerated));
        desc.setMultivalued(multivalued);
        if (type == String.class || enumerated) {
            desc.setImmutable(true);
            desc.setSchemaType("string");
        }
        if (multivalued) {
            // Names the item class, such as Info for ExtraInfo's info elements, not the array type
            // the getter returns.
            desc.setComponentType(type.getName());
        }
        return desc;
    }

    /** The enumerated types of the format are classes with a static valueOf(String). */
    private static boolean isEnumerated(Class type) {
        // Skips primitives and java.* classes, since types such as Integer have a static
        // valueOf(String) returning their own type and would otherwise count as enumerated.
        if (type.isPrimitive() || type.getName().startsWith("java.")) {
            return false;
        }
        try {
            Method valueOf = type.getMethod("valueOf", new Class[] { String.class });
            // Requires both static and a return type equal to the class; DeploymentContextType
            // passes, as its valueOf(String) is static and returns DeploymentContextType.
            return Modifier.isStatic(valueOf.getModifiers()) && valueOf.getReturnType() == type;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return _javaClass;
    }

    @Override
    public java.lang.String getNameSpacePrefix() {
        return null;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        // Null for the plugin descriptor format, which the three-argument constructor passes.
        return _nsURI;
    }

    @Override
    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor acts as its own type validator, checking instances against the field
        // validators set by attribute, element and elements.
        return this;
    }

    @Override
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

    /**
     * Reaches one property of a schema class through its accessors.
     */
    private static class PropertyHandler extends XMLFieldHandler {

        private final Class _type;

        private final boolean _enumerated;

        /**
         * Found as get<property>, or as is<property> when no non-void getter exists; for repeated
         * elements it is the no-argument getter that returns the array.
         */
        private final Method _get;

        /**
         * Optional; when present and returning false, getValue reports no value, so the field is
         * not written.
         */
        private final Method _has;

        /**
         * set<property>(type) for single fields, add<property>(type) for repeated ones.
         */
        private final Method _set;

        /**
         * delete<property> or removeAll<property>, or null when the class has neither.
         */
        private final Method _reset;

        PropertyHandler(Class owner, String property, Class type, boolean multivalued, boolean enumerated) {
            _type = type;
            _enumerated = enumerated;
            Method get = find(owner, "get" + property, new Class[0]);
            // A getter returning void does not count, and is<property> is tried next; with
            // neither, building the descriptor itself fails with IllegalArgumentException.
            if (get == null || get.getReturnType() == Void.TYPE) {
                get = find(owner, "is" + property, new Class[0]);
            }
            if (get == null) {
                throw new IllegalArgumentException("No accessor for " + property + " in " + owner.getName());
            }
            _get = get;
            _has = find(owner, "has" + property, new Class[0]);
            if (multivalued) {
                // Looked up with the item type, such as addInfo(Info) for property Info of
                // ExtraInfo.
                _set = find(owner, "add" + property, new Class[] { type });
                _reset = find(owner, "removeAll" + property, new Class[0]);
            } else {
                // A primitive needs the exact primitive class, so Boolean.TYPE finds
                // setUndoable(boolean).
                _set = find(owner, "set" + property, new Class[] { type });
                _reset = find(owner, "delete" + property, new Class[0]);
            }
            if (_set == null) {
                throw new IllegalArgumentException("No mutator for " + property + " in " + owner.getName());
            }
        }

        private static Method find(Class owner, String name, Class[] parameters) {
            try {
                // getMethod sees only public methods, inherited ones included, so private or
                // protected accessors are not found.
                return owner.getMethod(name, parameters);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        @Override
        public Object getValue(Object object) throws IllegalStateException {
            try {
                // The has check comes first, so an unset optional primitive reads as absent
                // instead of as its default value.
                if (_has != null && !((Boolean) _has.invoke(object, new Object[0])).booleanValue()) {
                    return null;
                }
                Object value = _get.invoke(object, new Object[0]);
                // Enumerated values go out as toString(); DeploymentContextType.ALL, for example,
                // is written as All.
                if (_enumerated && value != null) {
                    return value.toString();
                }
                return value;
            } catch (InvocationTargetException e) {
                // Failures are rethrown as IllegalStateException carrying only the text of the
                // underlying exception.
                throw new IllegalStateException(e.getTargetException().toString());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e.toString());
            }
        }

        @Override
        public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
                // Text becomes the constant first, so Workbench becomes
                // DeploymentContextType.WORKBENCH; an unknown name makes valueOf throw, which
                // surfaces as IllegalStateException.
                if (_enumerated && value != null) {
                    value = _type.getMethod("valueOf", new Class[] { String.class }).invoke(null,
                            new Object[] { value.toString() });
                }
                // A primitive cannot take null, so null calls the reset accessor if there is one
                // and otherwise leaves the current value, as happens for Param's metalevel.
                if (value == null && _type.isPrimitive()) {
                    if (_reset != null) {
                        _reset.invoke(object, new Object[0]);
                    }
                    return;
                }
                // For a repeated field this appends one item rather than replacing the list.
                _set.invoke(object, new Object[] { value });
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getTargetException().toString());
            } catch (Exception e) {
                throw new IllegalStateException(e.toString());
            }
        }

        @Override
        public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
            try {
                // For repeated fields the reset is removeAll<property>, which clears the list;
                // non-primitives without a reset are set to null, and primitives without one are
                // left unchanged.
                if (_reset != null) {
                    _reset.invoke(object, new Object[0]);
                } else if (!_type.isPrimitive()) {
                    _set.invoke(object, new Object[] { null });
                }
            } catch (Exception e) {
                throw new IllegalStateException(e.toString());
            }
        }

        @Override
        public Object newInstance(Object parent) {
            // Returns null, so no object is made in advance, for primitives, strings, enumerated
            // types and abstract classes; the first three get their value from text through
            // setValue.
            if (_type.isPrimitive() || _type == String.class || _enumerated
                    || Modifier.isAbstract(_type.getModifiers())) {
                return null;
            }
            try {
                // Other child types, such as Point or Parameters, are built with their public
                // no-argument constructor before Castor fills them.
                return _type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e.toString());
            }
        }
    }
}
