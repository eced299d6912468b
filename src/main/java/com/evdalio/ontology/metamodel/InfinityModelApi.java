/*
 * Exposes fixed metamodel elements as typed lookups. Each public static final UniqueID is built
 * once from a long literal through UniqueID.createResidentID. A pair of accessors then passes that
 * UID and a meta level to the inherited getMDObject and casts the result. The instance accessor
 * takes the level from getMetaLevel(), while the static overload takes it from its caller. Entries
 * are grouped by the cast they apply: OMSimpleClass in the classes block, OMFunction in the
 * functions block and OMNameSpace in the packages block. The class caches nothing, so every
 * accessor call goes back to getMDObject.
 */
package com.evdalio.ontology.metamodel;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * The class is abstract, so only a subclass can be instantiated, but the static accessors need no
 * instance and can be called as InfinityModelApi.get_...(level). The banner comments split the
 * body into three blocks. The behaviour that matters is the cast written in each accessor, which
 * has to match the runtime type of the object its UID resolves to, wherever the entry sits.
 */
public abstract class InfinityModelApi extends FundamentalModelApi {

	/**
	 * Takes the meta level that the instance accessors use later. Nothing here checks its range,
	 * so a negative or unexpected level is forwarded as is. Any rejection of that value would have
	 * to come from the superclass or from getMDObject.
	 */
	public InfinityModelApi(int metaLevel) {
		// Java requires the super call to be the first statement. This class declares no instance
		// fields of its own, so the level passed here is kept, if at all, by the superclass chain
		// and reported back through getMetaLevel().
		super(metaLevel);
	}


	
	/************************************************************************************************************************/
	/* CLASSES																				*/
	/************************************************************************************************************************/


		public static final UniqueID METAMODEL_INFORMATION_MODEL_SUBPROPERTY_UID
				= UniqueID.createResidentID(-1141900250773866023L);
	
		/**
		 * Instance form of the lookup: it sends METAMODEL_INFORMATION_MODEL_SUBPROPERTY_UID and
		 * the value of getMetaLevel() to getMDObject. Two instances whose getMetaLevel() values
		 * differ therefore pass different arguments for the same UID. The name follows the scheme
		 * used throughout: get_ plus the element path joined by underscores. Upper-cased and
		 * suffixed with _UID, that name gives the constant.
		 */
		public  OMSimpleClass get_metamodel_information_model_SubProperty() {
			// The cast is checked at run time. If getMDObject returns an object that is not an
			// OMSimpleClass, a ClassCastException is thrown on this line rather than in the
			// caller. A null result passes through the cast unchanged and reaches the caller as
			// null.
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_SUBPROPERTY_UID, getMetaLevel());
		}
		
		/**
		 * Static overload, told apart from the instance form only by its int parameter. It calls
		 * getMDObject without an instance, so that method has to be static in the inherited API,
		 * or this would not compile. Callers that hold no InfinityModelApi object use this form.
		 */
		public static OMSimpleClass get_metamodel_information_model_SubProperty(int metaLevel) {
			// The level is taken verbatim from the argument. For example,
			// get_metamodel_information_model_SubProperty(1) calls
			// getMDObject(METAMODEL_INFORMATION_MODEL_SUBPROPERTY_UID, 1). No default or bounds
			// check is applied here.
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_SUBPROPERTY_UID, metaLevel);
		}

		/**
		 * Like every UID constant here, this is a static final reference to an object, not a
		 * compile-time constant. Reading it from another class therefore triggers initialization
		 * of InfinityModelApi. That initializes FundamentalModelApi first, then runs all these
		 * createResidentID calls in textual order.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_INFORMATIONMODELCONCEPT_UID
				= UniqueID.createResidentID(-2950450906717186648L);
	
		/**
		 * Each call reaches getMDObject again, because this class keeps no cache. Repeated calls
		 * cost whatever that lookup costs and reflect its current state at the moment of the call.
		 */
		public  OMSimpleClass get_metamodel_information_model_InformationModelConcept() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_INFORMATIONMODELCONCEPT_UID, getMetaLevel());
		}
		
		/**
		 * This static form can be called through an instance reference, for example
		 * api.get_metamodel_information_model_InformationModelConcept(0). That compiles but
		 * ignores the instance's own level: only the explicit argument 0 reaches getMDObject.
		 */
		public static OMSimpleClass get_metamodel_information_model_InformationModelConcept(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_INFORMATIONMODELCONCEPT_UID, metaLevel);
		}

		/**
		 * The gui segment appears in both names: the constant
		 * METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_UID and the accessors
		 * get_metamodel_information_model_gui_ClassGuiDefinition. Keeping the constant and the two
		 * method names spelled in step lets a reader derive one from another.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_UID
				= UniqueID.createResidentID(-200760629033534092L);
	
		/**
		 * The declared return type is OMSimpleClass, so callers get the class-level API without
		 * casting. If the element behind this UID were of another kind, the failure would surface
		 * as a ClassCastException on this line.
		 */
		public  OMSimpleClass get_metamodel_information_model_gui_ClassGuiDefinition() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_ClassGuiDefinition(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_UID, metaLevel);
		}

		/**
		 * The literal passed to createResidentID is the only link between this constant and the
		 * object it names. Editing the number makes both accessors below resolve whatever
		 * getMDObject returns for the new value, and no compile-time error warns of the change.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_URL_UID
				= UniqueID.createResidentID(-200760629033534106L);
	
		/**
		 * Every accessor in this class is a single return statement with no branching. Its
		 * behaviour on an unknown UID or an unexpected level is exactly getMDObject's behaviour,
		 * followed by the cast.
		 */
		public  OMSimpleClass get_metamodel_information_model_gui_URL() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_URL_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_URL(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_URL_UID, metaLevel);
		}

		/**
		 * The L suffix is required for this literal because its magnitude is far beyond the int
		 * range of about plus or minus 2.1 billion. Without the suffix the source would not
		 * compile.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_BAG_UID
				= UniqueID.createResidentID(-3163768878012725491L);
	
		public  OMSimpleClass get_metamodel_information_model_Bag() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_BAG_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_Bag(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_BAG_UID, metaLevel);
		}

		/**
		 * Nothing in this class stops two constants from receiving the same literal. If that
		 * happened, both sets of accessors would pass the same long to createResidentID. A copied
		 * block therefore needs a new literal as well as new names.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_UID
				= UniqueID.createResidentID(-200760629033534104L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_RadioButton() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_RadioButton(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_UID
				= UniqueID.createResidentID(-200760629033534093L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_SectionGuiDefinition() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_SectionGuiDefinition(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_UID, metaLevel);
		}

		/**
		 * Constant names are the accessor path in upper case with the words run together, so
		 * ObjectCheckboxes becomes OBJECTCHECKBOXES with no separator. To find a constant from its
		 * accessor, search for the fully joined upper-case form.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_OBJECTCHECKBOXES_UID
				= UniqueID.createResidentID(-200760629033534102L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_ObjectCheckboxes() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTCHECKBOXES_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_ObjectCheckboxes(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTCHECKBOXES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_COMBOBOX_UID
				= UniqueID.createResidentID(-200760629033534097L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_ComboBox() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_COMBOBOX_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_ComboBox(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_COMBOBOX_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_UID
				= UniqueID.createResidentID(-200760629033534100L);
	
		/**
		 * A plain forwarding call like this one makes an entry easy to check in a test. Comparing
		 * get_metamodel_information_model_gui_PlainText(level) with
		 * getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_UID, level) exercises exactly what
		 * the accessor does, plus the cast.
		 */
		public  OMSimpleClass get_metamodel_information_model_gui_PlainText() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_PlainText(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_UID, metaLevel);
		}

		/**
		 * The constant and both accessors must be edited together. Renaming only the constant
		 * leaves the accessors referring to a symbol that no longer exists, which breaks the
		 * build. Changing only the literal retargets them without any warning.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_EMBEDDEDOBJECTCLASS_UID
				= UniqueID.createResidentID(-200760629033784098L);
	
		/**
		 * The instance accessors are public and not final, so a subclass may override this one,
		 * for example to supply another level. The static overload cannot be overridden, only
		 * hidden by a static method with the same signature in a subclass.
		 */
		public  OMSimpleClass get_metamodel_information_model_gui_EmbeddedObjectClass() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_EMBEDDEDOBJECTCLASS_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_EmbeddedObjectClass(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_EMBEDDEDOBJECTCLASS_UID, metaLevel);
		}

		/**
		 * The order of entries inside a block has no effect on lookups, which are keyed by UID.
		 * The order only fixes when, during class initialization, each UniqueID object is created.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_GUICOMPONENT_UID
				= UniqueID.createResidentID(-200760629033534095L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_GuiComponent() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_GUICOMPONENT_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_GuiComponent(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_GUICOMPONENT_UID, metaLevel);
		}

		/**
		 * Every entry in the classes block, this one included, is typed only as OMSimpleClass.
		 * Callers that need a narrower type must cast the returned object themselves.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_SEQUENCE_UID
				= UniqueID.createResidentID(-3163757878782725493L);
	
		public  OMSimpleClass get_metamodel_information_model_Sequence() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_SEQUENCE_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_Sequence(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_SEQUENCE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_UID
				= UniqueID.createResidentID(-3100650538668164364L);
	
		public  OMSimpleClass get_metamodel_information_model_PropertyValuesHolder() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_PropertyValuesHolder(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_UID, metaLevel);
		}

		/**
		 * Feature accessors further down use this class name as their middle segment, for instance
		 * get_metamodel_information_model_ConversionFormula_dataTypeID. This class accessor and
		 * those feature accessors are separate lookups, and fetching one does not fetch the
		 * others.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_UID
				= UniqueID.createResidentID(-276810423054965818L);
	
		public  OMSimpleClass get_metamodel_information_model_ConversionFormula() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_ConversionFormula(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_UID, metaLevel);
		}

		/**
		 * Feature accessors follow the form get_<path>_<Class>_<feature>, so the PropertyPath
		 * entries in the functions block (targetClass, steps) share this prefix. That shared
		 * prefix is the only grouping; the code itself does not link the UIDs.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYPATH_UID
				= UniqueID.createResidentID(-1063761109782725422L);
	
		public  OMSimpleClass get_metamodel_information_model_PropertyPath() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATH_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_PropertyPath(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATH_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_ENUMERATEDVALUES_UID
				= UniqueID.createResidentID(-640507207686343829L);
	
		public  OMSimpleClass get_metamodel_information_model_EnumeratedValues() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_ENUMERATEDVALUES_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_EnumeratedValues(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_ENUMERATEDVALUES_UID, metaLevel);
		}

		/**
		 * ImageSelector has its own height and width entries in the functions block. Fetching this
		 * class object and those feature objects takes separate getMDObject calls. With the
		 * instance forms, each of those calls passes the same getMetaLevel() value.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_IMAGESELECTOR_UID
				= UniqueID.createResidentID(-3011918878753621881L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_ImageSelector() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_IMAGESELECTOR_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_ImageSelector(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_IMAGESELECTOR_UID, metaLevel);
		}

		/**
		 * This literal is positive while most of its neighbours are negative. createResidentID
		 * takes any long, and within this class the sign has no effect on how the accessors
		 * behave.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_LOOKUPTABLE_UID
				= UniqueID.createResidentID(1219147077949954265L);
	
		public  OMSimpleClass get_metamodel_information_model_LookupTable() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_LOOKUPTABLE_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_LookupTable(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_LOOKUPTABLE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_BUSINESSRULE_UID
				= UniqueID.createResidentID(-2109860455059063353L);
	
		public  OMSimpleClass get_metamodel_information_model_BusinessRule() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_BUSINESSRULE_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_BusinessRule(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_BUSINESSRULE_UID, metaLevel);
		}

		/**
		 * These accessors only forward to getMDObject, so any synchronization comes from that
		 * method. The only state touched here is the static final field. The Java memory model
		 * makes that field visible to all threads once class initialization completes.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_SET_UID
				= UniqueID.createResidentID(-3163768878342725492L);
	
		public  OMSimpleClass get_metamodel_information_model_Set() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_SET_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_Set(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_SET_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_FORMULA_UID
				= UniqueID.createResidentID(-2977961001163966439L);
	
		/**
		 * No accessor here catches anything. If getMDObject throws for some UID or level, the
		 * exception propagates to the caller unchanged.
		 */
		public  OMSimpleClass get_metamodel_information_model_Formula() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_FORMULA_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_Formula(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_FORMULA_UID, metaLevel);
		}

		/**
		 * The name TypeRestriction also appears in the functions block, in
		 * get_metamodel_information_model_Class_typeRestrictionBusinessRules and
		 * get_metamodel_information_model_TypeRestriction_targetClass. Those return OMFunction,
		 * whereas this accessor returns OMSimpleClass.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_TYPERESTRICTION_UID
				= UniqueID.createResidentID(-1141900250773866051L);
	
		public  OMSimpleClass get_metamodel_information_model_TypeRestriction() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_TYPERESTRICTION_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_TypeRestriction(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_TYPERESTRICTION_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_EQUIVALENT_UID
				= UniqueID.createResidentID(-1141900250773866038L);
	
		public  OMSimpleClass get_metamodel_information_model_Equivalent() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_EQUIVALENT_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_Equivalent(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_EQUIVALENT_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYGROUPBUSINESSRULE_UID
				= UniqueID.createResidentID(-825186903645530351L);
	
		/**
		 * The level parameter is a primitive int, so there is no null case for it. Only the
		 * returned object can be null, and then only if getMDObject returns null.
		 */
		public  OMSimpleClass get_metamodel_information_model_PropertyGroupBusinessRule() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYGROUPBUSINESSRULE_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_PropertyGroupBusinessRule(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYGROUPBUSINESSRULE_UID, metaLevel);
		}

		/**
		 * ContainerClass is the middle segment of the containerClass, flatElementClass,
		 * minCardinality and maxCardinality entries in the functions block. Each of those has its
		 * own UID and its own accessor pair, independent of this class lookup.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_UID
				= UniqueID.createResidentID(-3163768878782725497L);
	
		public  OMSimpleClass get_metamodel_information_model_ContainerClass() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_ContainerClass(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_UID
				= UniqueID.createResidentID(-2103250450590655511L);
	
		/**
		 * Because the constants are public static final, other classes can import them statically
		 * and pass them to getMDObject themselves. Doing so skips the cast that these accessors
		 * apply.
		 */
		public  OMSimpleClass get_metamodel_information_model_InheritancePath() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_InheritancePath(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_UID, metaLevel);
		}

		/**
		 * The static form suits code that runs before any InfinityModelApi subclass is
		 * constructed, such as another class's static initializer. It needs only the level and the
		 * inherited static getMDObject.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_SINGLEOBJECT_UID
				= UniqueID.createResidentID(-200760629033534105L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_SingleObject() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SINGLEOBJECT_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_SingleObject(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SINGLEOBJECT_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_PASSWORD_UID
				= UniqueID.createResidentID(-200760629033534103L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_Password() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PASSWORD_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_Password(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PASSWORD_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_LIST_UID
				= UniqueID.createResidentID(-200760629033534101L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_List() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_LIST_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_List(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_LIST_UID, metaLevel);
		}

		/**
		 * Both accessors here have the same declared return type for any level. Only the runtime
		 * object can vary with the level, and the cast makes sure every non-null object returned
		 * is an OMSimpleClass.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_UID
				= UniqueID.createResidentID(-200760629033534098L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_ObjectTable() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_ObjectTable(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_HTMLTEXT_UID
				= UniqueID.createResidentID(-200760629033534099L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_HTMLText() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_HTMLTEXT_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_HTMLText(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_HTMLTEXT_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_UID
				= UniqueID.createResidentID(-200760629033534096L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_CheckBox() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_CheckBox(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_UID
				= UniqueID.createResidentID(-200760629033534094L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_PropertyGuiDefinition() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_PropertyGuiDefinition(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_UID, metaLevel);
		}

		/**
		 * Many feature entries further down, such as Property_targetClass, Property_sourceClass,
		 * Property_inverse and Property_tags, use Property as their middle segment. Nothing
		 * derives those names from this one, so changing that segment means editing each of them
		 * by hand.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_UID
				= UniqueID.createResidentID(-1063761109782725406L);
	
		/**
		 * Suppose an instance was constructed with metaLevel 2. This call passes
		 * getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_UID, getMetaLevel()), where the second
		 * argument is whatever the inherited getMetaLevel() returns. That is not necessarily the
		 * constructor's 2 if a subclass overrides getMetaLevel().
		 */
		public  OMSimpleClass get_metamodel_information_model_Property() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_UID, getMetaLevel());
		}
		
		/**
		 * Passing the level explicitly lets one caller compare the same element across levels. For
		 * example, calling this with 1 and then with 2 issues two lookups with the same UID and
		 * different levels.
		 */
		public static OMSimpleClass get_metamodel_information_model_Property(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_UID, metaLevel);
		}

		/**
		 * This entry sits under the attributes path rather than information_model, yet it is in
		 * the classes block and casts to OMSimpleClass. The namespace with the matching prefix,
		 * METAMODEL_ATTRIBUTES_UID, is fetched separately near the end as an OMNameSpace.
		 */
		public static final UniqueID METAMODEL_ATTRIBUTES_GUI_UID
				= UniqueID.createResidentID(4270021451794075147L);
	
		/**
		 * The name get_metamodel_attributes_GUI keeps the upper-case GUI segment exactly as the
		 * element is spelled. Accessor names preserve each element's own casing rather than
		 * normalizing it.
		 */
		public  OMSimpleClass get_metamodel_attributes_GUI() {
			return (OMSimpleClass) getMDObject(METAMODEL_ATTRIBUTES_GUI_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_attributes_GUI(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_ATTRIBUTES_GUI_UID, metaLevel);
		}

		/**
		 * Class is the middle segment of many feature accessors in the functions block, such as
		 * Class_properties, Class_superClasses and Class_subClasses. Each of those is its own UID
		 * and its own lookup, independent of this one.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_UID
				= UniqueID.createResidentID(-1063761109782725408L);
	
		public  OMSimpleClass get_metamodel_information_model_Class() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_Class(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_UID, metaLevel);
		}

		/**
		 * Two List entries exist: this one under information_model, and
		 * METAMODEL_INFORMATION_MODEL_GUI_LIST_UID under gui. Their accessors differ only by the
		 * _gui_ segment, so the wrong one is easy to pick. Both compile and return OMSimpleClass,
		 * so a mix-up shows no type error.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_LIST_UID
				= UniqueID.createResidentID(-3163768871282725494L);
	
		public  OMSimpleClass get_metamodel_information_model_List() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_LIST_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_List(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_LIST_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_SINGLEVALUECHECKBOX_UID
				= UniqueID.createResidentID(-200760629033534107L);
	
		public  OMSimpleClass get_metamodel_information_model_gui_SingleValueCheckbox() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SINGLEVALUECHECKBOX_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_gui_SingleValueCheckbox(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SINGLEVALUECHECKBOX_UID, metaLevel);
		}

		/**
		 * Conversion and ConversionFormula are separate entries with separate UIDs.
		 * Conversion_conversionFormula in the functions block is a third lookup, unrelated in code
		 * to both despite the shared words.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONVERSION_UID
				= UniqueID.createResidentID(1219147077949952102L);
	
		public  OMSimpleClass get_metamodel_information_model_Conversion() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSION_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_Conversion(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSION_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_UID
				= UniqueID.createResidentID(-1063761109782725417L);
	
		public  OMSimpleClass get_metamodel_information_model_PropertyPathStep() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_PropertyPathStep(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYBUSINESSRULE_UID
				= UniqueID.createResidentID(-825186903645530356L);
	
		public  OMSimpleClass get_metamodel_information_model_PropertyBusinessRule() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYBUSINESSRULE_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_PropertyBusinessRule(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYBUSINESSRULE_UID, metaLevel);
		}

		/**
		 * The block boundaries are only comments, and the compiler enforces no grouping. The
		 * basic_concepts entries below close the classes block purely by where they are placed.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_UNIQUE_UID
				= UniqueID.createResidentID(3507329706710469119L);
	
		public  OMSimpleClass get_metamodel_information_model_Unique() {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_UNIQUE_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_information_model_Unique(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_INFORMATION_MODEL_UNIQUE_UID, metaLevel);
		}

		/**
		 * From here to the end of the classes block the path segment is basic_concepts instead of
		 * information_model. The naming rule stays the same, so
		 * get_metamodel_basic_concepts_NamedConcept maps to
		 * METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_UID.
		 */
		public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_UID
				= UniqueID.createResidentID(3129379602815030301L);
	
		public  OMSimpleClass get_metamodel_basic_concepts_NamedConcept() {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_basic_concepts_NamedConcept(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDPACKAGECONCEPT_UID
				= UniqueID.createResidentID(-2109860455059063359L);
	
		public  OMSimpleClass get_metamodel_basic_concepts_NamedPackageConcept() {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDPACKAGECONCEPT_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_basic_concepts_NamedPackageConcept(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDPACKAGECONCEPT_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_PACKAGE_UID
				= UniqueID.createResidentID(-2109860455059063325L);
	
		public  OMSimpleClass get_metamodel_basic_concepts_Package() {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_basic_concepts_Package(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_UID, metaLevel);
		}

		/**
		 * Image has data and fileName entries in the functions block. This accessor returns only
		 * the OMSimpleClass for Image. Reading one of those features needs the matching OMFunction
		 * accessor.
		 */
		public static final UniqueID METAMODEL_BASIC_CONCEPTS_IMAGE_UID
				= UniqueID.createResidentID(2261952101707417515L);
	
		public  OMSimpleClass get_metamodel_basic_concepts_Image() {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_IMAGE_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_basic_concepts_Image(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_IMAGE_UID, metaLevel);
		}

		/**
		 * UIDConcept keeps its upper-case UID prefix in the accessor name,
		 * get_metamodel_basic_concepts_UIDConcept. The constant still follows the rule of
		 * upper-casing the whole path and then appending _UID.
		 */
		public static final UniqueID METAMODEL_BASIC_CONCEPTS_UIDCONCEPT_UID
				= UniqueID.createResidentID(-2950450906717185642L);
	
		public  OMSimpleClass get_metamodel_basic_concepts_UIDConcept() {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_UIDCONCEPT_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_basic_concepts_UIDConcept(int metaLevel) {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_UIDCONCEPT_UID, metaLevel);
		}

		/**
		 * Constants under the same path share long prefixes, so a slip such as PACKAGE in place of
		 * PACKAGECONCEPT still compiles as long as the wrong name also exists. Check each
		 * accessor's constant against the one declared just above it.
		 */
		public static final UniqueID METAMODEL_BASIC_CONCEPTS_PACKAGECONCEPT_UID
				= UniqueID.createResidentID(3129379602815033005L);
	
		public  OMSimpleClass get_metamodel_basic_concepts_PackageConcept() {
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGECONCEPT_UID, getMetaLevel());
		}
		
		public static OMSimpleClass get_metamodel_basic_concepts_PackageConcept(int metaLevel) {
			// This is the last entry of the classes block. Entries after the FUNCTIONS banner cast
			// to OMFunction instead.
			return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGECONCEPT_UID, metaLevel);
		}

	/************************************************************************************************************************/
	/* FUNCTIONS																			*/
	/************************************************************************************************************************/

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_ENUMERATEDVALUESBUSINESSRULES_UID
				= UniqueID.createResidentID(-1141900250773866055L);
	
		/**
		 * From this block on, each accessor casts to OMFunction instead of OMSimpleClass. The
		 * lookup call is otherwise identical, so a class entry and a feature entry differ at
		 * compile time only in this cast and the return type.
		 */
		public  OMFunction get_metamodel_information_model_Class_enumeratedValuesBusinessRules() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_ENUMERATEDVALUESBUSINESSRULES_UID, getMetaLevel());
		}
		
		/**
		 * The static feature accessor works like its class counterparts. The caller chooses the
		 * level, and a result that is not an OMFunction raises a ClassCastException on this line.
		 */
		public static OMFunction get_metamodel_information_model_Class_enumeratedValuesBusinessRules(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_ENUMERATEDVALUESBUSINESSRULES_UID, metaLevel);
		}

		/**
		 * The CheckBox feature entries are spread through the block: columns here, rows and values
		 * later. The lookups are independent, so the scattered order affects only readability.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_COLUMNS_UID
				= UniqueID.createResidentID(-200760629033534121L);
	
		public  OMFunction get_metamodel_information_model_gui_CheckBox_columns() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_COLUMNS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_CheckBox_columns(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_COLUMNS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_UNIQUEBUSINESSRULES_UID
				= UniqueID.createResidentID(-1141900250773866081L);
	
		public  OMFunction get_metamodel_information_model_Class_uniqueBusinessRules() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_UNIQUEBUSINESSRULES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_uniqueBusinessRules(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_UNIQUEBUSINESSRULES_UID, metaLevel);
		}

		/**
		 * Class_properties keeps the feature name's original camel case in the accessor, here all
		 * lower case, while the constant is fully upper case. The same rule turns any feature name
		 * into the tail of both.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_PROPERTIES_UID
				= UniqueID.createResidentID(2722987780969597717L);
	
		public  OMFunction get_metamodel_information_model_Class_properties() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_PROPERTIES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_properties(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_PROPERTIES_UID, metaLevel);
		}

		/**
		 * This literal is below 2147483647, so it would fit in an int and the L suffix is
		 * optional. With the suffix it is a long literal directly instead of an int widened to
		 * long. Both forms give createResidentID the same long value.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_CUSTOMDERIVATIONPARAMETER_UID
				= UniqueID.createResidentID(9177278L);
	
		public  OMFunction get_metamodel_information_model_Property_customDerivationParameter() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_CUSTOMDERIVATIONPARAMETER_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_customDerivationParameter(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_CUSTOMDERIVATIONPARAMETER_UID, metaLevel);
		}

		/**
		 * Feature accessors carry no knowledge of the object they will later be applied to. They
		 * only fetch the OMFunction for this UID, and applying it to a particular class instance
		 * is left to the OMFunction API.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_CONTEXT_UID
				= UniqueID.createResidentID(1868002482270120428L);
	
		public  OMFunction get_metamodel_information_model_Class_context() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_CONTEXT_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_context(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_CONTEXT_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_OWNER_UID
				= UniqueID.createResidentID(-4063054208473643678L);
	
		public  OMFunction get_metamodel_information_model_PropertyValuesHolder_owner() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_OWNER_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyValuesHolder_owner(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_OWNER_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_ROWS_UID
				= UniqueID.createResidentID(-200760629033534132L);
	
		public  OMFunction get_metamodel_information_model_gui_RadioButton_rows() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_ROWS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_RadioButton_rows(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_ROWS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_CASTEDSOURCECLASS_UID
				= UniqueID.createResidentID(-276810423054965912L);
	
		public  OMFunction get_metamodel_information_model_PropertyPathStep_castedSourceClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_CASTEDSOURCECLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyPathStep_castedSourceClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_CASTEDSOURCECLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYPATH_TARGETCLASS_UID
				= UniqueID.createResidentID(-560423649101867711L);
	
		public  OMFunction get_metamodel_information_model_PropertyPath_targetClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATH_TARGETCLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyPath_targetClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATH_TARGETCLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_CASTEDTARGETCLASS_UID
				= UniqueID.createResidentID(-272222423054969932L);
	
		public  OMFunction get_metamodel_information_model_PropertyPathStep_castedTargetClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_CASTEDTARGETCLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyPathStep_castedTargetClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_CASTEDTARGETCLASS_UID, metaLevel);
		}

		/**
		 * A negative literal such as this one is the unary minus applied to the long literal
		 * 13248886126728L. The L is mandatory because 13248886126728 exceeds the int range.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_VIEWPARAMETERS_UID
				= UniqueID.createResidentID(-13248886126728L);
	
		public  OMFunction get_metamodel_information_model_Class_viewParameters() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_VIEWPARAMETERS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_viewParameters(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_VIEWPARAMETERS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_FIXEDSIZE_UID
				= UniqueID.createResidentID(-200760629033534124L);
	
		public  OMFunction get_metamodel_information_model_gui_ObjectTable_fixedSize() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_FIXEDSIZE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ObjectTable_fixedSize(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_FIXEDSIZE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_RESTRICTEDPROPERTY_UID
				= UniqueID.createResidentID(2979889501608517923L);
	
		public  OMFunction get_metamodel_information_model_Property_restrictedProperty() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_RESTRICTEDPROPERTY_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_restrictedProperty(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_RESTRICTEDPROPERTY_UID, metaLevel);
		}

		/**
		 * Feature names that start with is, such as isOneWayOnly, get the same treatment as any
		 * other feature. The accessor returns the function object itself, not any value computed
		 * from it.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_SUBPROPERTY_ISONEWAYONLY_UID
				= UniqueID.createResidentID(-93168177779L);
	
		public  OMFunction get_metamodel_information_model_SubProperty_isOneWayOnly() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_SUBPROPERTY_ISONEWAYONLY_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_SubProperty_isOneWayOnly(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_SUBPROPERTY_ISONEWAYONLY_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_COLUMNS_UID
				= UniqueID.createResidentID(-200760629033534131L);
	
		public  OMFunction get_metamodel_information_model_gui_RadioButton_columns() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_COLUMNS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_RadioButton_columns(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_COLUMNS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_ROWS_UID
				= UniqueID.createResidentID(-200760629033534126L);
	
		public  OMFunction get_metamodel_information_model_gui_PlainText_rows() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_ROWS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_PlainText_rows(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_ROWS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_LOOKUPTABLE_HOLDERS_UID
				= UniqueID.createResidentID(-4063054208473643667L);
	
		public  OMFunction get_metamodel_information_model_LookupTable_holders() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_LOOKUPTABLE_HOLDERS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_LookupTable_holders(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_LOOKUPTABLE_HOLDERS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYPATH_STEPS_UID
				= UniqueID.createResidentID(-560423333301867211L);
	
		public  OMFunction get_metamodel_information_model_PropertyPath_steps() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATH_STEPS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyPath_steps(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATH_STEPS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_ROWS_UID
				= UniqueID.createResidentID(-200760629033534120L);
	
		public  OMFunction get_metamodel_information_model_gui_CheckBox_rows() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_ROWS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_CheckBox_rows(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_ROWS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_SOURCECLASS_UID
				= UniqueID.createResidentID(-276810423054965811L);
	
		public  OMFunction get_metamodel_information_model_PropertyPathStep_sourceClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_SOURCECLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyPathStep_sourceClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_SOURCECLASS_UID, metaLevel);
		}

		/**
		 * Several GUI classes (CheckBox, RadioButton, ObjectCheckboxes) have features named rows
		 * and columns. The class segment in each accessor name keeps these lookups apart, and each
		 * uses its own UID.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_OBJECTCHECKBOXES_COLUMNS_UID
				= UniqueID.createResidentID(-200760629033534130L);
	
		public  OMFunction get_metamodel_information_model_gui_ObjectCheckboxes_columns() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTCHECKBOXES_COLUMNS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ObjectCheckboxes_columns(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTCHECKBOXES_COLUMNS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_CONVERSIONBUSINESSRULES_UID
				= UniqueID.createResidentID(-1141900250773866061L);
	
		public  OMFunction get_metamodel_information_model_Class_conversionBusinessRules() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_CONVERSIONBUSINESSRULES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_conversionBusinessRules(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_CONVERSIONBUSINESSRULES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_TAGS_UID
				= UniqueID.createResidentID(-202395085059045631L);
	
		public  OMFunction get_metamodel_information_model_Class_tags() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_TAGS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_tags(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_TAGS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_TYPERESTRICTIONBUSINESSRULES_UID
				= UniqueID.createResidentID(-1141900250773866042L);
	
		public  OMFunction get_metamodel_information_model_Class_typeRestrictionBusinessRules() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_TYPERESTRICTIONBUSINESSRULES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_typeRestrictionBusinessRules(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_TYPERESTRICTIONBUSINESSRULES_UID, metaLevel);
		}

		/**
		 * customDerivationClassName and customDerivationParameter both use short literals.
		 * createResidentID accepts them like any other long, and the nearness of the two values
		 * plays no part in how either is looked up.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_CUSTOMDERIVATIONCLASSNAME_UID
				= UniqueID.createResidentID(9177277L);
	
		public  OMFunction get_metamodel_information_model_Property_customDerivationClassName() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_CUSTOMDERIVATIONCLASSNAME_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_customDerivationClassName(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_CUSTOMDERIVATIONCLASSNAME_UID, metaLevel);
		}

		/**
		 * InheritancePath_steps and PropertyPath_steps share the feature name steps and differ
		 * only in class segment and UID. Code that builds accessor names from strings must
		 * therefore include the class name.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_STEPS_UID
				= UniqueID.createResidentID(-202395045059045631L);
	
		public  OMFunction get_metamodel_information_model_InheritancePath_steps() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_STEPS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_InheritancePath_steps(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_STEPS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_LOOKUPTABLE_ISINFERREDSUBCLASSTABLE_UID
				= UniqueID.createResidentID(-4063054208473643655L);
	
		public  OMFunction get_metamodel_information_model_LookupTable_isInferredSubclassTable() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_LOOKUPTABLE_ISINFERREDSUBCLASSTABLE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_LookupTable_isInferredSubclassTable(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_LOOKUPTABLE_ISINFERREDSUBCLASSTABLE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_EMBEDDEDOBJECTCLASS_CLASSNAME_UID
				= UniqueID.createResidentID(-200760629089534123L);
	
		public  OMFunction get_metamodel_information_model_gui_EmbeddedObjectClass_className() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_EMBEDDEDOBJECTCLASS_CLASSNAME_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_EmbeddedObjectClass_className(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_EMBEDDEDOBJECTCLASS_CLASSNAME_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_RESTRICTEDTARGET_UID
				= UniqueID.createResidentID(2979889501608517823L);
	
		public  OMFunction get_metamodel_information_model_Property_restrictedTarget() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_RESTRICTEDTARGET_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_restrictedTarget(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_RESTRICTEDTARGET_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_DIRECTPROPERTY_UID
				= UniqueID.createResidentID(-278880423054965231L);
	
		public  OMFunction get_metamodel_information_model_PropertyPathStep_directProperty() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_DIRECTPROPERTY_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyPathStep_directProperty(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYPATHSTEP_DIRECTPROPERTY_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_TYPERESTRICTION_TARGETCLASS_UID
				= UniqueID.createResidentID(4346415519656371440L);
	
		public  OMFunction get_metamodel_information_model_TypeRestriction_targetClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_TYPERESTRICTION_TARGETCLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_TypeRestriction_targetClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_TYPERESTRICTION_TARGETCLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_INFERREDFROM_UID
				= UniqueID.createResidentID(1868002482285120428L);
	
		public  OMFunction get_metamodel_information_model_Class_inferredFrom() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_INFERREDFROM_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_inferredFrom(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_INFERREDFROM_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_SINGLEOBJECT_ONLYVIEWABLE_UID
				= UniqueID.createResidentID(-2005651556230561042L);
	
		public  OMFunction get_metamodel_information_model_gui_SingleObject_onlyViewable() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SINGLEOBJECT_ONLYVIEWABLE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_SingleObject_onlyViewable(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SINGLEOBJECT_ONLYVIEWABLE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_METAPROPERTY_UID
				= UniqueID.createResidentID(-200760629033534116L);
	
		public  OMFunction get_metamodel_information_model_gui_PropertyGuiDefinition_metaProperty() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_METAPROPERTY_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_PropertyGuiDefinition_metaProperty(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_METAPROPERTY_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_ISUPWARD_UID
				= UniqueID.createResidentID(-949194479168177779L);
	
		public  OMFunction get_metamodel_information_model_InheritancePath_isUpward() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_ISUPWARD_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_InheritancePath_isUpward(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_ISUPWARD_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_OBJECTCHECKBOXES_ROWS_UID
				= UniqueID.createResidentID(-200760629033534129L);
	
		public  OMFunction get_metamodel_information_model_gui_ObjectCheckboxes_rows() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTCHECKBOXES_ROWS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ObjectCheckboxes_rows(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTCHECKBOXES_ROWS_UID, metaLevel);
		}

		/**
		 * Property_mappingType and Class_mappingType are separate entries despite the shared
		 * feature name. Both have the same signature, so swapping one for the other compiles and
		 * silently fetches the other UID.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_MAPPINGTYPE_UID
				= UniqueID.createResidentID(9177234208533308L);
	
		public  OMFunction get_metamodel_information_model_Property_mappingType() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_MAPPINGTYPE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_mappingType(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_MAPPINGTYPE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_VIEWQL_UID
				= UniqueID.createResidentID(1333248886122228L);
	
		public  OMFunction get_metamodel_information_model_Class_viewQL() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_VIEWQL_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_viewQL(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_VIEWQL_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_GUICOMPONENT_UID
				= UniqueID.createResidentID(-200760629033534114L);
	
		public  OMFunction get_metamodel_information_model_gui_PropertyGuiDefinition_guiComponent() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_GUICOMPONENT_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_PropertyGuiDefinition_guiComponent(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_GUICOMPONENT_UID, metaLevel);
		}

		/**
		 * The literal for Class_mappingType is short and positive, while its Property counterpart
		 * above uses a longer one. Neither value is derived from the other; each is written out by
		 * hand in its own constant.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_MAPPINGTYPE_UID
				= UniqueID.createResidentID(917777533308L);
	
		public  OMFunction get_metamodel_information_model_Class_mappingType() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_MAPPINGTYPE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_mappingType(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_MAPPINGTYPE_UID, metaLevel);
		}

		/**
		 * The className feature exists for both ObjectTable and EmbeddedObjectClass under gui. As
		 * with the other repeated feature names, the two accessors are told apart only by their
		 * class segment.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_CLASSNAME_UID
				= UniqueID.createResidentID(-55089500123L);
	
		public  OMFunction get_metamodel_information_model_gui_ObjectTable_className() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_CLASSNAME_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ObjectTable_className(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_CLASSNAME_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONVERSION_CONVERSIONFORMULA_UID
				= UniqueID.createResidentID(1219147077949952119L);
	
		public  OMFunction get_metamodel_information_model_Conversion_conversionFormula() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSION_CONVERSIONFORMULA_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Conversion_conversionFormula(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSION_CONVERSIONFORMULA_UID, metaLevel);
		}

		/**
		 * The feature and its class are both named EnumeratedValues, so the constant repeats the
		 * segment as ENUMERATEDVALUES_ENUMERATEDVALUES. The naming rule is applied mechanically
		 * and does not collapse repeats.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_ENUMERATEDVALUES_ENUMERATEDVALUES_UID
				= UniqueID.createResidentID(-640507207686343803L);
	
		public  OMFunction get_metamodel_information_model_EnumeratedValues_enumeratedValues() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_ENUMERATEDVALUES_ENUMERATEDVALUES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_EnumeratedValues_enumeratedValues(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_ENUMERATEDVALUES_ENUMERATEDVALUES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_SUBPROPERTYBUSINESSRULES_UID
				= UniqueID.createResidentID(-1141900250773866014L);
	
		public  OMFunction get_metamodel_information_model_Class_subPropertyBusinessRules() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SUBPROPERTYBUSINESSRULES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_subPropertyBusinessRules(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SUBPROPERTYBUSINESSRULES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_PROPERTYPATH_UID
				= UniqueID.createResidentID(-4433650140803300507L);
	
		public  OMFunction get_metamodel_information_model_PropertyValuesHolder_propertyPath() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_PROPERTYPATH_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyValuesHolder_propertyPath(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_PROPERTYPATH_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_ISSUBCLASSREFERENCEPHANTOM_UID
				= UniqueID.createResidentID(2979889501608516623L);
	
		public  OMFunction get_metamodel_information_model_Property_isSubclassReferencePhantom() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ISSUBCLASSREFERENCEPHANTOM_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_isSubclassReferencePhantom(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ISSUBCLASSREFERENCEPHANTOM_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_ROWS_UID
				= UniqueID.createResidentID(-200760629033534123L);
	
		public  OMFunction get_metamodel_information_model_gui_ObjectTable_rows() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_ROWS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ObjectTable_rows(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_OBJECTTABLE_ROWS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_MNEMONIC_UID
				= UniqueID.createResidentID(-200760629033534117L);
	
		public  OMFunction get_metamodel_information_model_gui_PropertyGuiDefinition_mnemonic() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_MNEMONIC_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_PropertyGuiDefinition_mnemonic(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PROPERTYGUIDEFINITION_MNEMONIC_UID, metaLevel);
		}

		/**
		 * Conversion_matchOperator is fetched like every other feature. Nothing in this class
		 * links it to Conversion_conversionFormula or to the Conversion class entry.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONVERSION_MATCHOPERATOR_UID
				= UniqueID.createResidentID(12838383499119L);
	
		public  OMFunction get_metamodel_information_model_Conversion_matchOperator() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSION_MATCHOPERATOR_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Conversion_matchOperator(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSION_MATCHOPERATOR_UID, metaLevel);
		}

		/**
		 * ContainerClass_containerClass uses the class name again as the feature name. That gives
		 * CONTAINERCLASS_CONTAINERCLASS in the constant, for the same reason as the
		 * EnumeratedValues entry above.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_CONTAINERCLASS_UID
				= UniqueID.createResidentID(-1141911250773866082L);
	
		public  OMFunction get_metamodel_information_model_ContainerClass_containerClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_CONTAINERCLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_ContainerClass_containerClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_CONTAINERCLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_LIST_ROWS_UID
				= UniqueID.createResidentID(-200760629033534128L);
	
		public  OMFunction get_metamodel_information_model_gui_List_rows() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_LIST_ROWS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_List_rows(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_LIST_ROWS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_VALUECLASS_UID
				= UniqueID.createResidentID(-1562622374877126040L);
	
		public  OMFunction get_metamodel_information_model_Class_valueClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_VALUECLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_valueClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_VALUECLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_FLATELEMENTCLASS_UID
				= UniqueID.createResidentID(-1141911253893866033L);
	
		public  OMFunction get_metamodel_information_model_ContainerClass_flatElementClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_FLATELEMENTCLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_ContainerClass_flatElementClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_FLATELEMENTCLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYBUSINESSRULE_PROPERTYPATH_UID
				= UniqueID.createResidentID(-825186903645530320L);
	
		public  OMFunction get_metamodel_information_model_PropertyBusinessRule_propertyPath() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYBUSINESSRULE_PROPERTYPATH_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyBusinessRule_propertyPath(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYBUSINESSRULE_PROPERTYPATH_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_BUSINESSRULE_OWNER_UID
				= UniqueID.createResidentID(-560423649101867641L);
	
		public  OMFunction get_metamodel_information_model_BusinessRule_owner() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_BUSINESSRULE_OWNER_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_BusinessRule_owner(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_BUSINESSRULE_OWNER_UID, metaLevel);
		}

		/**
		 * Class_subClasses and Class_superClasses are separate lookups, and obtaining one does not
		 * give the other. Any consistency between the two objects lies outside this class.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_SUBCLASSES_UID
				= UniqueID.createResidentID(-566203456701861231L);
	
		public  OMFunction get_metamodel_information_model_Class_subClasses() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SUBCLASSES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_subClasses(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SUBCLASSES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERNEGATIONS_UID
				= UniqueID.createResidentID(9159889523408533L);
	
		public  OMFunction get_metamodel_information_model_Property_targetFilterNegations() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERNEGATIONS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_targetFilterNegations(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERNEGATIONS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_BIGICON_UID
				= UniqueID.createResidentID(3633162582600766402L);
	
		public  OMFunction get_metamodel_information_model_Class_bigIcon() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_BIGICON_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_bigIcon(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_BIGICON_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_TAGS_UID
				= UniqueID.createResidentID(-200760729033533118L);
	
		public  OMFunction get_metamodel_information_model_gui_SectionGuiDefinition_tags() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_TAGS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_SectionGuiDefinition_tags(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_TAGS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_ISCONTAINMENT_UID
				= UniqueID.createResidentID(-107988950715516623L);
	
		public  OMFunction get_metamodel_information_model_Property_isContainment() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ISCONTAINMENT_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_isContainment(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ISCONTAINMENT_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_COMBOBOX_SIZE_UID
				= UniqueID.createResidentID(-200760629033534122L);
	
		public  OMFunction get_metamodel_information_model_gui_ComboBox_size() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_COMBOBOX_SIZE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ComboBox_size(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_COMBOBOX_SIZE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_LOOKUPTABLEBUSINESSRULES_UID
				= UniqueID.createResidentID(-1141900250773866067L);
	
		public  OMFunction get_metamodel_information_model_Class_lookupTableBusinessRules() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_LOOKUPTABLEBUSINESSRULES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_lookupTableBusinessRules(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_LOOKUPTABLEBUSINESSRULES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_CANHAVEIMAGE_UID
				= UniqueID.createResidentID(1868002482266120428L);
	
		public  OMFunction get_metamodel_information_model_Class_canHaveImage() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_CANHAVEIMAGE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_canHaveImage(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_CANHAVEIMAGE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_MINCARDINALITY_UID
				= UniqueID.createResidentID(4346414419656371438L);
	
		public  OMFunction get_metamodel_information_model_ContainerClass_minCardinality() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_MINCARDINALITY_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_ContainerClass_minCardinality(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_MINCARDINALITY_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_MNEMONIC_UID
				= UniqueID.createResidentID(-200760629033534118L);
	
		public  OMFunction get_metamodel_information_model_gui_SectionGuiDefinition_mnemonic() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_MNEMONIC_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_SectionGuiDefinition_mnemonic(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_MNEMONIC_UID, metaLevel);
		}

		/**
		 * Property_targetClass, PropertyPath_targetClass and TypeRestriction_targetClass all end
		 * in targetClass. They are three distinct UIDs and three distinct lookups, so the full
		 * accessor name has to be checked, not just its tail.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETCLASS_UID
				= UniqueID.createResidentID(4346415123656371443L);
	
		public  OMFunction get_metamodel_information_model_Property_targetClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETCLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_targetClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETCLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_SINGLELINE_UID
				= UniqueID.createResidentID(-200760629033534127L);
	
		public  OMFunction get_metamodel_information_model_gui_PlainText_singleLine() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_SINGLELINE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_PlainText_singleLine(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_PLAINTEXT_SINGLELINE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_DATATYPEID_UID
				= UniqueID.createResidentID(-276810423054965790L);
	
		public  OMFunction get_metamodel_information_model_ConversionFormula_dataTypeID() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_DATATYPEID_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_ConversionFormula_dataTypeID(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_DATATYPEID_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_ISVALIDITYREQUIRED_UID
				= UniqueID.createResidentID(728358898625659249L);
	
		public  OMFunction get_metamodel_information_model_Property_isValidityRequired() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ISVALIDITYREQUIRED_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_isValidityRequired(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ISVALIDITYREQUIRED_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERCONSTANTS_UID
				= UniqueID.createResidentID(915988952340851009L);
	
		public  OMFunction get_metamodel_information_model_Property_targetFilterConstants() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERCONSTANTS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_targetFilterConstants(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERCONSTANTS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_TIMEFORMAT_UID
				= UniqueID.createResidentID(91593308511L);
	
		public  OMFunction get_metamodel_information_model_Property_timeFormat() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TIMEFORMAT_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_timeFormat(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TIMEFORMAT_UID, metaLevel);
		}

		/**
		 * A new entry in this block needs a constant declared static final and initialized through
		 * createResidentID like its neighbours. A non-static field could not be reached from the
		 * static overload.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_SUPERCLASSES_UID
				= UniqueID.createResidentID(-566203649101867641L);
	
		public  OMFunction get_metamodel_information_model_Class_superClasses() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SUPERCLASSES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_superClasses(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SUPERCLASSES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_TAGS_UID
				= UniqueID.createResidentID(3688126822271474424L);
	
		public  OMFunction get_metamodel_information_model_Property_tags() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TAGS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_tags(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TAGS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_ATTRIBUTEPHANTOM_UID
				= UniqueID.createResidentID(2979889501608516754L);
	
		public  OMFunction get_metamodel_information_model_Property_attributePhantom() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ATTRIBUTEPHANTOM_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_attributePhantom(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ATTRIBUTEPHANTOM_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_PROPERTIES_UID
				= UniqueID.createResidentID(-200760629033534112L);
	
		public  OMFunction get_metamodel_information_model_gui_SectionGuiDefinition_properties() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_PROPERTIES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_SectionGuiDefinition_properties(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SECTIONGUIDEFINITION_PROPERTIES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_COMBOBOX_VALUES_UID
				= UniqueID.createResidentID(-200760629033534142L);
	
		public  OMFunction get_metamodel_information_model_gui_ComboBox_values() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_COMBOBOX_VALUES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ComboBox_values(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_COMBOBOX_VALUES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_ICON_UID
				= UniqueID.createResidentID(-1771355019406590973L);
	
		public  OMFunction get_metamodel_information_model_Class_icon() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_ICON_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_icon(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_ICON_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_SUPERCLASSREFERENCES_UID
				= UniqueID.createResidentID(-200760629033534111L);
	
		public  OMFunction get_metamodel_information_model_gui_ClassGuiDefinition_superClassReferences() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_SUPERCLASSREFERENCES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ClassGuiDefinition_superClassReferences(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_SUPERCLASSREFERENCES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_FORMULA_ARGUMENTS_UID
				= UniqueID.createResidentID(-2977961001163966425L);
	
		public  OMFunction get_metamodel_information_model_Formula_arguments() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_FORMULA_ARGUMENTS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Formula_arguments(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_FORMULA_ARGUMENTS_UID, metaLevel);
		}

		/**
		 * Property_sourceClass and PropertyPathStep_sourceClass differ only by their class
		 * segment. The step class also has castedSourceClass and castedTargetClass entries
		 * earlier, each with its own UID.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_SOURCECLASS_UID
				= UniqueID.createResidentID(4346415519656371435L);
	
		public  OMFunction get_metamodel_information_model_Property_sourceClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_SOURCECLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_sourceClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_SOURCECLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_MAXCARDINALITY_UID
				= UniqueID.createResidentID(4346413319656371482L);
	
		public  OMFunction get_metamodel_information_model_ContainerClass_maxCardinality() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_MAXCARDINALITY_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_ContainerClass_maxCardinality(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONTAINERCLASS_MAXCARDINALITY_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_OWNERCLASS_UID
				= UniqueID.createResidentID(-276810423054965796L);
	
		public  OMFunction get_metamodel_information_model_ConversionFormula_ownerClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_OWNERCLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_ConversionFormula_ownerClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_OWNERCLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYGROUPBUSINESSRULE_PROPERTYPATHS_UID
				= UniqueID.createResidentID(-825186903645530310L);
	
		public  OMFunction get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYGROUPBUSINESSRULE_PROPERTYPATHS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYGROUPBUSINESSRULE_PROPERTYPATHS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERTARGETPPS_UID
				= UniqueID.createResidentID(9159889523408517007L);
	
		public  OMFunction get_metamodel_information_model_Property_targetFilterTargetPPs() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERTARGETPPS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_targetFilterTargetPPs(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERTARGETPPS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERSOURCEPPS_UID
				= UniqueID.createResidentID(9159889523408517923L);
	
		public  OMFunction get_metamodel_information_model_Property_targetFilterSourcePPs() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERSOURCEPPS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_targetFilterSourcePPs(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERSOURCEPPS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_SECTIONS_UID
				= UniqueID.createResidentID(-200760629033534109L);
	
		public  OMFunction get_metamodel_information_model_gui_ClassGuiDefinition_sections() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_SECTIONS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ClassGuiDefinition_sections(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CLASSGUIDEFINITION_SECTIONS_UID, metaLevel);
		}

		/**
		 * This is the only feature accessor under the attributes path. Its class object comes from
		 * get_metamodel_attributes_GUI in the classes block, and the two are fetched
		 * independently.
		 */
		public static final UniqueID METAMODEL_ATTRIBUTES_GUI_READONLY_UID
				= UniqueID.createResidentID(4270021451794075149L);
	
		public  OMFunction get_metamodel_attributes_GUI_readOnly() {
			return (OMFunction) getMDObject(METAMODEL_ATTRIBUTES_GUI_READONLY_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_attributes_GUI_readOnly(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_ATTRIBUTES_GUI_READONLY_UID, metaLevel);
		}

		/**
		 * Long accessor names like this one appear in both overloads. A rename must touch both
		 * method declarations and the constant, or callers of one form break while the other form
		 * still compiles.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_COMMONSUPERCLASSOFUNION_UID
				= UniqueID.createResidentID(-56010101101867641L);
	
		public  OMFunction get_metamodel_information_model_Class_commonSuperclassOfUnion() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_COMMONSUPERCLASSOFUNION_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_commonSuperclassOfUnion(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_COMMONSUPERCLASSOFUNION_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_COMPOSITIONTYPE_UID
				= UniqueID.createResidentID(2284015889862565924L);
	
		public  OMFunction get_metamodel_information_model_Property_compositionType() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_COMPOSITIONTYPE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_compositionType(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_COMPOSITIONTYPE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_FORMULA_STRINGREPRESENTATION_UID
				= UniqueID.createResidentID(-2977922201163966999L);
	
		public  OMFunction get_metamodel_information_model_Formula_stringRepresentation() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_FORMULA_STRINGREPRESENTATION_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Formula_stringRepresentation(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_FORMULA_STRINGREPRESENTATION_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERTYPES_UID
				= UniqueID.createResidentID(915988952340851008L);
	
		public  OMFunction get_metamodel_information_model_Property_targetFilterTypes() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERTYPES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_targetFilterTypes(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_TARGETFILTERTYPES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_SUBCLASSIFPROPERTYPATHNOTNULL_UID
				= UniqueID.createResidentID(1822482270120428L);
	
		public  OMFunction get_metamodel_information_model_Class_subclassIfPropertyPathNotNull() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SUBCLASSIFPROPERTYPATHNOTNULL_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_subclassIfPropertyPathNotNull(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SUBCLASSIFPROPERTYPATHNOTNULL_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_IMAGESELECTOR_HEIGHT_UID
				= UniqueID.createResidentID(178164932801335264L);
	
		public  OMFunction get_metamodel_information_model_gui_ImageSelector_height() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_IMAGESELECTOR_HEIGHT_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ImageSelector_height(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_IMAGESELECTOR_HEIGHT_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_DATEFORMAT_UID
				= UniqueID.createResidentID(91593308510L);
	
		public  OMFunction get_metamodel_information_model_Property_dateFormat() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_DATEFORMAT_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_dateFormat(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_DATEFORMAT_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_ISTRANSITIVE_UID
				= UniqueID.createResidentID(3688116822271484424L);
	
		public  OMFunction get_metamodel_information_model_Property_isTransitive() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ISTRANSITIVE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_isTransitive(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_ISTRANSITIVE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_VALUES_UID
				= UniqueID.createResidentID(-200760629033534141L);
	
		public  OMFunction get_metamodel_information_model_gui_CheckBox_values() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_VALUES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_CheckBox_values(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_CHECKBOX_VALUES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_IMAGESELECTOR_WIDTH_UID
				= UniqueID.createResidentID(266507006970059412L);
	
		public  OMFunction get_metamodel_information_model_gui_ImageSelector_width() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_IMAGESELECTOR_WIDTH_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_ImageSelector_width(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_IMAGESELECTOR_WIDTH_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_SUPERCLASS_UID
				= UniqueID.createResidentID(4527879730368851002L);
	
		public  OMFunction get_metamodel_information_model_InheritancePath_superClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_SUPERCLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_InheritancePath_superClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_SUPERCLASS_UID, metaLevel);
		}

		/**
		 * Property_inverse is an ordinary feature lookup. The accessor neither computes an inverse
		 * nor checks that one exists; it only returns the OMFunction that getMDObject yields for
		 * this UID.
		 */
		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_INVERSE_UID
				= UniqueID.createResidentID(4346415519656371445L);
	
		public  OMFunction get_metamodel_information_model_Property_inverse() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_INVERSE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_inverse(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_INVERSE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_VALUES_UID
				= UniqueID.createResidentID(-200760629033534144L);
	
		public  OMFunction get_metamodel_information_model_gui_RadioButton_values() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_VALUES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_RadioButton_values(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_RADIOBUTTON_VALUES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_EQUIVALENTBUSINESSRULES_UID
				= UniqueID.createResidentID(-1141900250773866029L);
	
		public  OMFunction get_metamodel_information_model_Class_equivalentBusinessRules() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_EQUIVALENTBUSINESSRULES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_equivalentBusinessRules(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_EQUIVALENTBUSINESSRULES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_OWNINGCONVERTER_UID
				= UniqueID.createResidentID(2722987780969597678L);
	
		public  OMFunction get_metamodel_information_model_ConversionFormula_owningConverter() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_OWNINGCONVERTER_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_ConversionFormula_owningConverter(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CONVERSIONFORMULA_OWNINGCONVERTER_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_FORMULA_PATTERN_UID
				= UniqueID.createResidentID(-2977961001163966431L);
	
		public  OMFunction get_metamodel_information_model_Formula_pattern() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_FORMULA_PATTERN_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Formula_pattern(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_FORMULA_PATTERN_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_HTMLTEXT_ROWS_UID
				= UniqueID.createResidentID(-200760629033534125L);
	
		public  OMFunction get_metamodel_information_model_gui_HTMLText_rows() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_HTMLTEXT_ROWS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_HTMLText_rows(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_HTMLTEXT_ROWS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_VALUES_UID
				= UniqueID.createResidentID(-4063054208473643672L);
	
		public  OMFunction get_metamodel_information_model_PropertyValuesHolder_values() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_VALUES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_PropertyValuesHolder_values(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTYVALUESHOLDER_VALUES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_GUIDEF_UID
				= UniqueID.createResidentID(-200760629033534108L);
	
		public  OMFunction get_metamodel_information_model_Class_guiDef() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_GUIDEF_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Class_guiDef(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_GUIDEF_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_SUBCLASS_UID
				= UniqueID.createResidentID(4527879730368850504L);
	
		public  OMFunction get_metamodel_information_model_InheritancePath_subClass() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_SUBCLASS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_InheritancePath_subClass(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_INHERITANCEPATH_SUBCLASS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_OVERRIDINGDATETIMEPATTERN_UID
				= UniqueID.createResidentID(91593308512L);
	
		public  OMFunction get_metamodel_information_model_Property_overridingDateTimePattern() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_OVERRIDINGDATETIMEPATTERN_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_overridingDateTimePattern(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_OVERRIDINGDATETIMEPATTERN_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_GUI_SINGLEVALUECHECKBOX_NAME_UID
				= UniqueID.createResidentID(-200760629033534140L);
	
		public  OMFunction get_metamodel_information_model_gui_SingleValueCheckbox_name() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SINGLEVALUECHECKBOX_NAME_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_gui_SingleValueCheckbox_name(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_GUI_SINGLEVALUECHECKBOX_NAME_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_INFORMATION_MODEL_PROPERTY_INDIRECTPHANTOMREFERENCE_UID
				= UniqueID.createResidentID(2979889523408517923L);
	
		public  OMFunction get_metamodel_information_model_Property_indirectPhantomReference() {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_INDIRECTPHANTOMREFERENCE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_information_model_Property_indirectPhantomReference(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_PROPERTY_INDIRECTPHANTOMREFERENCE_UID, metaLevel);
		}

		/**
		 * From here to the end of the functions block the entries use the basic_concepts path.
		 * They still cast to OMFunction and keep the same instance and static pair.
		 */
		public static final UniqueID METAMODEL_BASIC_CONCEPTS_IMAGE_DATA_UID
				= UniqueID.createResidentID(2261952101707417799L);
	
		public  OMFunction get_metamodel_basic_concepts_Image_data() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_IMAGE_DATA_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_Image_data(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_IMAGE_DATA_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_DESCRIPTION_UID
				= UniqueID.createResidentID(-2109860455059063345L);
	
		public  OMFunction get_metamodel_basic_concepts_NamedConcept_description() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_DESCRIPTION_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_NamedConcept_description(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_DESCRIPTION_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_FEATURES_UID
				= UniqueID.createResidentID(-2109860455059066645L);
	
		public  OMFunction get_metamodel_basic_concepts_NamedConcept_features() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_FEATURES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_NamedConcept_features(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_FEATURES_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_BETTERNAMECANDIDATE_UID
				= UniqueID.createResidentID(-210986011349L);
	
		public  OMFunction get_metamodel_basic_concepts_NamedConcept_betterNameCandidate() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_BETTERNAMECANDIDATE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_NamedConcept_betterNameCandidate(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_BETTERNAMECANDIDATE_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_PACKAGE_DECORATEDFORURI_UID
				= UniqueID.createResidentID(-1077277306671L);
	
		public  OMFunction get_metamodel_basic_concepts_Package_decoratedForURI() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_DECORATEDFORURI_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_Package_decoratedForURI(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_DECORATEDFORURI_UID, metaLevel);
		}

		/**
		 * Package_nsURI and Package_decoratedForURI both have URI in their names. Their accessors
		 * return function objects and perform no URI parsing or validation here.
		 */
		public static final UniqueID METAMODEL_BASIC_CONCEPTS_PACKAGE_NSURI_UID
				= UniqueID.createResidentID(-1077277366926671L);
	
		public  OMFunction get_metamodel_basic_concepts_Package_nsURI() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_NSURI_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_Package_nsURI(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_NSURI_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_MODIFIEDTIMEMILLISECS_UID
				= UniqueID.createResidentID(-21333993349L);
	
		public  OMFunction get_metamodel_basic_concepts_NamedConcept_modifiedTimeMillisecs() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_MODIFIEDTIMEMILLISECS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_NamedConcept_modifiedTimeMillisecs(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_MODIFIEDTIMEMILLISECS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_PACKAGE_DISPLAYNAME_UID
				= UniqueID.createResidentID(1268427736692246371L);
	
		public  OMFunction get_metamodel_basic_concepts_Package_displayName() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_DISPLAYNAME_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_Package_displayName(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_DISPLAYNAME_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_PACKAGE_HIDDEN_UID
				= UniqueID.createResidentID(1882493594560893977L);
	
		public  OMFunction get_metamodel_basic_concepts_Package_hidden() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_HIDDEN_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_Package_hidden(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGE_HIDDEN_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_NAME_UID
				= UniqueID.createResidentID(-2109860455059063349L);
	
		public  OMFunction get_metamodel_basic_concepts_NamedConcept_name() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_NAME_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_NamedConcept_name(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_NAME_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_CREATEDTIMEMILLISECS_UID
				= UniqueID.createResidentID(-21098604993349L);
	
		public  OMFunction get_metamodel_basic_concepts_NamedConcept_createdTimeMillisecs() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_CREATEDTIMEMILLISECS_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_NamedConcept_createdTimeMillisecs(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_CREATEDTIMEMILLISECS_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_IMAGE_FILENAME_UID
				= UniqueID.createResidentID(2261952101707417805L);
	
		public  OMFunction get_metamodel_basic_concepts_Image_fileName() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_IMAGE_FILENAME_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_Image_fileName(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_IMAGE_FILENAME_UID, metaLevel);
		}

		/**
		 * The feature is named uid, so upper-casing it and appending _UID yields the doubled
		 * UID_UID in the constant. The accessor keeps the lower-case uid, as
		 * get_metamodel_basic_concepts_UIDConcept_uid shows.
		 */
		public static final UniqueID METAMODEL_BASIC_CONCEPTS_UIDCONCEPT_UID_UID
				= UniqueID.createResidentID(-2950450906717185058L);
	
		public  OMFunction get_metamodel_basic_concepts_UIDConcept_uid() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_UIDCONCEPT_UID_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_UIDConcept_uid(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_UIDCONCEPT_UID_UID, metaLevel);
		}

		public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_PREVIOUSNAMES_UID
				= UniqueID.createResidentID(-210986011349112L);
	
		public  OMFunction get_metamodel_basic_concepts_NamedConcept_previousNames() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_PREVIOUSNAMES_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_NamedConcept_previousNames(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_PREVIOUSNAMES_UID, metaLevel);
		}

		/**
		 * This is the last entry of the functions block. PackageConcept_package shares its feature
		 * name with the Package class entry, but it is fetched as an OMFunction, not an
		 * OMSimpleClass.
		 */
		public static final UniqueID METAMODEL_BASIC_CONCEPTS_PACKAGECONCEPT_PACKAGE_UID
				= UniqueID.createResidentID(3129379602815033589L);
	
		public  OMFunction get_metamodel_basic_concepts_PackageConcept_package() {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGECONCEPT_PACKAGE_UID, getMetaLevel());
		}
		
		public static OMFunction get_metamodel_basic_concepts_PackageConcept_package(int metaLevel) {
			return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_PACKAGECONCEPT_PACKAGE_UID, metaLevel);
		}

	/************************************************************************************************************************/
	/* PACKAGES (NAMESPACES)																			*/
	/************************************************************************************************************************/

		public static final UniqueID METAMODEL_INFORMATION_MODEL_UID
				= UniqueID.createResidentID(-1063761109782725409L);
	
		/**
		 * Namespace entries cast to OMNameSpace, and this block is the only place that uses that
		 * import. A UID here that resolved to a class or a function would fail with a
		 * ClassCastException on the next line.
		 */
		public  OMNameSpace get_metamodel_information_model() {
			return (OMNameSpace) getMDObject(METAMODEL_INFORMATION_MODEL_UID, getMetaLevel());
		}
		
		/**
		 * Static namespace lookup. Like the others, it passes the caller's level straight to
		 * getMDObject, so asking for this namespace at two levels takes two calls.
		 */
		public static OMNameSpace get_metamodel_information_model(int metaLevel) {
			return (OMNameSpace) getMDObject(METAMODEL_INFORMATION_MODEL_UID, metaLevel);
		}

		/**
		 * METAMODEL_ATTRIBUTES_UID names the attributes namespace. METAMODEL_ATTRIBUTES_GUI_UID in
		 * the classes block and METAMODEL_ATTRIBUTES_GUI_READONLY_UID in the functions block
		 * extend its prefix, but that sharing is a naming convention only, with no code link.
		 */
		public static final UniqueID METAMODEL_ATTRIBUTES_UID
				= UniqueID.createResidentID(4270021451794075093L);
	
		public  OMNameSpace get_metamodel_attributes() {
			return (OMNameSpace) getMDObject(METAMODEL_ATTRIBUTES_UID, getMetaLevel());
		}
		
		public static OMNameSpace get_metamodel_attributes(int metaLevel) {
			return (OMNameSpace) getMDObject(METAMODEL_ATTRIBUTES_UID, metaLevel);
		}

		/**
		 * This constant and its accessors lack the metamodel prefix that every other entry here
		 * carries: INFORMATION_MODEL_GUI_UID and get_information_model_gui. A search for
		 * METAMODEL_ or get_metamodel_ will miss them.
		 */
		public static final UniqueID INFORMATION_MODEL_GUI_UID
				= UniqueID.createResidentID(-200760629033534091L);
	
		public  OMNameSpace get_information_model_gui() {
			return (OMNameSpace) getMDObject(INFORMATION_MODEL_GUI_UID, getMetaLevel());
		}
		
		public static OMNameSpace get_information_model_gui(int metaLevel) {
			return (OMNameSpace) getMDObject(INFORMATION_MODEL_GUI_UID, metaLevel);
		}

		/**
		 * METAMODEL_UID and its accessor get_metamodel use only the root path segment. The other
		 * namespace names extend it, but no code here moves from this namespace to the others;
		 * each one is fetched by its own UID.
		 */
		public static final UniqueID METAMODEL_UID
				= UniqueID.createResidentID(-1063761109782725411L);
	
		public  OMNameSpace get_metamodel() {
			return (OMNameSpace) getMDObject(METAMODEL_UID, getMetaLevel());
		}
		
		public static OMNameSpace get_metamodel(int metaLevel) {
			return (OMNameSpace) getMDObject(METAMODEL_UID, metaLevel);
		}

		/**
		 * The basic_concepts namespace is looked up like the others. The basic_concepts class and
		 * feature entries above are fetched by their own UIDs and do not pass through this
		 * namespace object.
		 */
		public static final UniqueID METAMODEL_BASIC_CONCEPTS_UID
				= UniqueID.createResidentID(-2109860455059063360L);
	
		public  OMNameSpace get_metamodel_basic_concepts() {
			return (OMNameSpace) getMDObject(METAMODEL_BASIC_CONCEPTS_UID, getMetaLevel());
		}
		
		/**
		 * This is the last accessor in the class. No method here enumerates the UIDs, so code that
		 * needs every element must call each accessor or reference each constant itself.
		 */
		public static OMNameSpace get_metamodel_basic_concepts(int metaLevel) {
			return (OMNameSpace) getMDObject(METAMODEL_BASIC_CONCEPTS_UID, metaLevel);
		}

}
