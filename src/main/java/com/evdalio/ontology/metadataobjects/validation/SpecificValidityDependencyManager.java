/*
 * Keeps, for each meta level, three registries that validation consults when a meta property's
 * value changes. The first two hold property paths whose holders must be rechecked on a content
 * change or on a retirement. The third holds finders that compute further dependent objects. All
 * three are created lazily on the first query for a level by initIfNeeded, and at the
 * meta-metamodel level initInfinityDependencies fills them with fixed paths and finders, keyed by
 * the ID of a path's last property or of the watched function. Callers use the single shared
 * instance: the two notification getters return stored paths, and getDependents runs and merges
 * every finder registered for the changed property.
 */
package com.evdalio.ontology.metadataobjects.validation;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.finding.MDFinderPPBased;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathImage;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.io.SessionSafePropertyPathForm;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SpecificValidityDependencyManager {

	/**
	 * Single shared instance; the constructor is private, so every caller reads and fills the same
	 * registries.
	 */
	private static SpecificValidityDependencyManager fInstance =
											new SpecificValidityDependencyManager();
	/**
	 * Indexed by meta level, so valid levels are 0 to 3; each slot maps the ID of a notification
	 * path's last property to the SessionSafePropertyPathForm objects of the paths ending there,
	 * and stays null until initIfNeeded fills it.
	 */
	private MultiListHashMap[] fContentChangeLastMetaPropID2IdReprOfNotificationPPsMaps =
																			new MultiListHashMap[4];
	/**
	 * Same layout as the content-change maps, filled only by addRetirementNotificationTrigger.
	 */
	private MultiListHashMap[] fRetirementLastMetaPropID2IdReprOfNotificationPPsMaps =
																			new MultiListHashMap[4];
	/**
	 * Per meta level, maps a watched function's ID to the DependentMDOsFinder instances that
	 * getDependents runs, in registration order.
	 */
	private MultiListHashMap[] fMetaPropID2DependentMDOsFindersMaps = new MultiListHashMap[4];
	
	private SpecificValidityDependencyManager() {
	}
	
	public static SpecificValidityDependencyManager getInstance() {
		return fInstance;
	}
	
	/**
	 * Only the content-change slot is tested because all three slots of a level are created
	 * together here; the maps must exist before the init calls below, since the add methods write
	 * straight into them.
	 */
	private void initIfNeeded(int metaLevel) {
		if (fContentChangeLastMetaPropID2IdReprOfNotificationPPsMaps[metaLevel] != null) return;
		fContentChangeLastMetaPropID2IdReprOfNotificationPPsMaps[metaLevel] =
														new MultiListHashMap(21,3);
		fRetirementLastMetaPropID2IdReprOfNotificationPPsMaps[metaLevel] =
														new MultiListHashMap(21,3);
		fMetaPropID2DependentMDOsFindersMaps[metaLevel] = new MultiListHashMap(21,3);
		// For any other level the three maps are created but nothing is registered, so queries
		// there return empty results.
		if (metaLevel == Ontology.METAMETAMODEL) {
			initInfinityDependencies(ModelApiLookup.getInfinityApi());
		}
		else if (metaLevel == Ontology.METAMODEL) {
			initM2Dependencies(ModelApiLookup.getMetaModelApi());
		}
	}
	
	/**
	 * If <i>any</i> of them changes intensionally (content), the PP for <i>par</i>
	 * should be recalculated/revalidated.
	 * Changes in intermediary values in the PP or <i>par</i> triggers updates/validations.<br>
	 * Every notification PP ends with a non primitive step. That is, it will be fast.
	 */
	public List getContentChangeNotificationPPs(OMFunction lastMetaProp) {
		return getNotificationPPs(lastMetaProp,fContentChangeLastMetaPropID2IdReprOfNotificationPPsMaps);
	}
	
	/**
	 * Same lookup as the content-change variant, but over the retirement registry, keyed by the ID
	 * of lastMetaProp.
	 */
	public List getRetirementNotificationPPs(OMFunction lastMetaProp) {
		return getNotificationPPs(lastMetaProp,fRetirementLastMetaPropID2IdReprOfNotificationPPsMaps);
	}
	
	/**
	 * Initialises lastMetaProp's level first, so the first query at a level triggers all
	 * registration; an unregistered ID yields the shared immutable empty list rather than null.
	 */
	private List getNotificationPPs(OMFunction lastMetaProp, MultiListHashMap[] lastMetaPropID2IDReprPPsMaps) {
		int metaLevel = lastMetaProp.getMetaLevel();
		initIfNeeded(metaLevel);
		MultiListHashMap map = lastMetaPropID2IDReprPPsMaps[metaLevel];
		// Keys are separated per meta level, so functions on different levels with equal IDs never
		// share an entry.
		List cachedPPs = map.getValueList(lastMetaProp.getID());
		return cachedPPs == null ? Collections.EMPTY_LIST : cachedPPs;
	}
	
	/**
	 * We are valid wrt current metaPropOfChangedValue.<br>
	 * However, we will turn invalid, as soon as metaPropOfChangedValue has another
	 * intensional value, than srcMDO. This, we are looking for (possibly indirect) dependents.
	 * @return Collection of MDObject(s)
	 */
	public Set getDependents(OMFunction metaPropOfChangedValue, MDObject srcMDO) {
		initIfNeeded(metaPropOfChangedValue.getMetaLevel());
		MultiListHashMap map = fMetaPropID2DependentMDOsFindersMaps[metaPropOfChangedValue.getMetaLevel()];
		// Finders are found under the ID of the function they were registered for, for example the
		// targetClass of Property for the last-step type-restriction finder.
		List finders = map.getValueList(metaPropOfChangedValue.getID());
		if (!CollectionUtil.isEmpty(finders)) {
			//Do not use CollectionUtil.combineCollections here.
			//finder1.getDetendent() also searches and returns dependents of previous deps.
			Set dependents = new LinkedHashSet(finders.size() * 3);
			for (int i=0; i<finders.size(); i++) {
				DependentMDOsFinder finder = (DependentMDOsFinder) finders.get(i);
				dependents.addAll(finder.getDependents(srcMDO));
			}
			return dependents;
		}
		// No finder is registered for this property, so the shared immutable empty set is returned
		// and callers must not add to it.
		return Collections.EMPTY_SET;
	}
	
	///////////////////////////////////////////////////////////////////
	//						Configuration
	///////////////////////////////////////////////////////////////////
	
	private void addDependentsFinder(OMFunction func, DependentMDOsFinder finder) {
		// Registers under the function's own meta level; that level's map exists when the function
		// belongs to the level initIfNeeded is setting up, because all three maps are created
		// before the init methods run.
		fMetaPropID2DependentMDOsFindersMaps[func.getMetaLevel()].add(func.getID(),finder);
	}
	
	private void addChangeNotificationTrigger(PropertyPath pp) {
		// checkEfficient runs only when assertions are enabled and always returns true, so only
		// its per-step asserts can fail here.
		assert checkEfficient(pp);
		int metaLevel = pp.getMetaLevel();
		MultiListHashMap map = fContentChangeLastMetaPropID2IdReprOfNotificationPPsMaps[metaLevel];
		// Keyed by the last step's ID so a change to that property finds every path ending there;
		// the stored value is the SessionSafePropertyPathForm wrapper, which is what the
		// notification getters hand out.
		map.add(pp.getLast().getID(),new SessionSafePropertyPathForm(pp));
	}
	
	private void addRetirementNotificationTrigger(PropertyPath pp) {
		assert checkEfficient(pp);
		int metaLevel = pp.getMetaLevel();
		MultiListHashMap map = fRetirementLastMetaPropID2IdReprOfNotificationPPsMaps[metaLevel];
		map.add(pp.getLast().getID(),new SessionSafePropertyPathForm(pp));
	}
	
	/**
	 * Each step must either target a datatype whose Item subclass from DatatypeManager is Item or
	 * a subtype of it, or be a composition; otherwise the assert fails and reports the path and
	 * the step.
	 */
	private boolean checkEfficient(PropertyPath pp) {
		int ppSize = pp.size();
		for (int i=0; i < ppSize; i++) {
			PropertyPathStep step = pp.getStep(i);
			OMFunction func = step.getDirectProperty();
			Datatype type = func.getSimpleTargetOf().getDatatype();
			assert Item.class.isAssignableFrom(DatatypeManager.getItemSubclassFor(type)) || func.isComposition() :
				"Non-primitive, non-composition step in notification PP - bad for performance."+
				"\nPP: " + pp+"\nnon-composition-step: "+ step;
		}
		return true;
	}
	
	
	private void initM2Dependencies(MetaModelApi api) {
		
	}
	
	/**
	 * Each registration pairs a path rooted at a metamodel class with the property at its end; for
	 * example Class.properties.targetClass is stored under targetClass's ID, so a change to any
	 * property's targetClass finds this path, whose holders are classes.
	 */
	private void initInfinityDependencies(InfinityModelApi api) {
		OMFunction ppTargetClass = 
			api.get_metamodel_information_model_PropertyPath_targetClass();
		//Datatypes and Item extended by user
		if (api.getMetaLevel() == Ontology.METAMETAMODEL) {
			MetaMetaModelApi m3Api = (MetaMetaModelApi) api;
			addChangeNotificationTrigger(
				m3Api.get_metamodel_information_model_Class().getPropertyPath(
						MetaMetaModelApi.get_metamodel_information_model_Class_representationProperty()));
			addChangeNotificationTrigger(
				m3Api.get_metamodel_information_model_Class().getPropertyPath(
								MetaMetaModelApi.get_metamodel_information_model_Class_sortByProperty()));
			addChangeNotificationTrigger(
					m3Api.get_metamodel_information_model_Class().getPropertyPath(
									MetaMetaModelApi.get_metamodel_information_model_Class_abstract()));
			//As soon as a class is added as a super-cls,
			//the guidef invalidates itself (correct). Therefore its class should be
			//notified and recalculated.
			addChangeNotificationTrigger(
					m3Api.get_metamodel_information_model_Class().getPropertyPath(
										m3Api.get_metamodel_information_model_Class_guiDef()).pathByAdding(
										m3Api.get_metamodel_information_model_gui_ClassGuiDefinition_superClassReferences()
							)
				);
			addChangeNotificationTrigger(
					m3Api.get_metamodel_information_model_Class().getPropertyPath(
										m3Api.get_metamodel_information_model_Class_guiDef()).pathByAdding(
										m3Api.get_metamodel_information_model_gui_ClassGuiDefinition_sections()
							).pathByAdding(
										m3Api.get_metamodel_information_model_gui_SectionGuiDefinition_properties()
							)
				);
			//Property Inheritance
			addDependentsFinder(
				api.get_metamodel_information_model_Class_superClasses(),
				makeFinderOfGuiDefDependentOnInheritance());
			// Changing superClasses both runs the GUI-definition finder registered just above and,
			// through this path, reaches the classes holding the changed value.
			addChangeNotificationTrigger(
					m3Api.get_metamodel_information_model_Class().getPropertyPath(
						m3Api.get_metamodel_information_model_Class_superClasses()));
			addChangeNotificationTrigger(
					m3Api.get_metamodel_information_model_Class().getPropertyPath(
							MetaMetaModelApi.get_metamodel_information_model_Class_displayname()));
			addChangeNotificationTrigger(
					m3Api.get_metamodel_information_model_Class().getPropertyPath(
							m3Api.get_metamodel_information_model_Class_properties()));
			addChangeNotificationTrigger(
					m3Api.get_metamodel_information_model_Class().getPropertyPath(
							m3Api.get_metamodel_information_model_Class_properties()).pathByAdding(
							m3Api.get_metamodel_information_model_Property_isTransitive()));
			addChangeNotificationTrigger(
					m3Api.get_metamodel_information_model_Class().getPropertyPath(
							m3Api.get_metamodel_information_model_Class_properties()).pathByAdding(
							m3Api.get_metamodel_information_model_Property_targetClass()));
			addChangeNotificationTrigger(
					m3Api.get_metamodel_information_model_Class().getPropertyPath(
							m3Api.get_metamodel_information_model_Class_subPropertyBusinessRules()));
		}
		
		//Items -- We need the following two cascades since a change in an item's class can turn
		//all hell of its referring items.
		addRetirementNotificationTrigger(
					api.get_metamodel_information_model_Property().getPropertyPath(
							api.get_metamodel_information_model_Property_targetClass()
						).pathByAdding(
							api.get_metamodel_information_model_ContainerClass_flatElementClass()
						)
			);
		
		//Containers
		//- Properties
		//--targetClass
		addChangeNotificationTrigger(
			api.get_metamodel_information_model_Property().getPropertyPath(
				api.get_metamodel_information_model_Property_isTransitive()));	
		// This one-step path and the longer inverse.targetClass path below both end at
		// targetClass, so one targetClass change returns both, together with
		// Class.properties.targetClass at the meta-metamodel level.
		addChangeNotificationTrigger(
			api.get_metamodel_information_model_Property().getPropertyPath(
				api.get_metamodel_information_model_Property_targetClass()));
		addChangeNotificationTrigger(
			api.get_metamodel_information_model_Property().getPropertyPath(
				api.get_metamodel_information_model_Property_inverse()));
		// Reaches the target class of a property's inverse, so retargeting the inverse also flags
		// the property on the other side.
		addChangeNotificationTrigger(
			api.get_metamodel_information_model_Property().getPropertyPath(
			api.get_metamodel_information_model_Property_inverse()).pathByAdding(
			api.get_metamodel_information_model_Property_targetClass()));
		
		//--Constraints
		//--ConversionFormula
		addChangeNotificationTrigger(
				api.get_metamodel_information_model_ConversionFormula().getPropertyPath(
					api.get_metamodel_information_model_Formula_arguments()).pathByAdding(
					ppTargetClass));	
		addChangeNotificationTrigger(
				api.get_metamodel_information_model_ConversionFormula().getPropertyPath(
					api.get_metamodel_information_model_ConversionFormula_dataTypeID()));	
		//--PropertyGroupBusinessRules
		addChangeNotificationTrigger(
				api.get_metamodel_information_model_Equivalent().getPropertyPath(
					api.get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths()).pathByAdding(
					ppTargetClass));	
		addChangeNotificationTrigger(
				api.get_metamodel_information_model_SubProperty().getPropertyPath(
					api.get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths()).pathByAdding(
					ppTargetClass));	
		// Registered only at the meta-metamodel level: the path runs from a sub-property rule
		// through its property paths, the step built here, that step's direct property and then
		// its inverse, so it is stored under the inverse's ID.
		if (api.getMetaLevel() == Ontology.METAMETAMODEL) {
			PropertyPathStep firstPPStep = new PropertyPathStep(
						api.get_metamodel_information_model_PropertyPath_steps(), 
						api.get_metamodel_information_model_PropertyPath(),
						0,
						false);
			addChangeNotificationTrigger(
						api.get_metamodel_information_model_SubProperty().getPropertyPath(
							api.get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths()).pathByAdding(
								firstPPStep
						).pathByAdding(
							api.get_metamodel_information_model_PropertyPathStep_directProperty()
						).pathByAdding(
							api.get_metamodel_information_model_Property_inverse()
						)				
			
			);
		}
		//--Lookup Tables
		addChangeNotificationTrigger(
				api.get_metamodel_information_model_LookupTable().getPropertyPath(
					api.get_metamodel_information_model_LookupTable_holders()).pathByAdding(
					api.get_metamodel_information_model_PropertyValuesHolder_propertyPath()).pathByAdding(ppTargetClass)
			);
		// Ends at the holders' values, so changing those values reaches the lookup table that owns
		// the holders.
		addChangeNotificationTrigger(
			api.get_metamodel_information_model_LookupTable().getPropertyPath(
				api.get_metamodel_information_model_LookupTable_holders()).pathByAdding(
				api.get_metamodel_information_model_PropertyValuesHolder_values())
			);	
		//--TypeRestrictions
		//----Items extended by user
		//------Direct extension of an Item
		addDependentsFinder(api.get_metamodel_information_model_EnumeratedValues_enumeratedValues(),
					makeFinderOfLUTsDependingOnEnum());	
		// The finder registered just above handles changes to the enumerated values themselves;
		// this path reaches EnumeratedValues whose business-rule path leads to the changed target
		// class.
		addChangeNotificationTrigger(api.get_metamodel_information_model_EnumeratedValues().getPropertyPath(
					api.get_metamodel_information_model_PropertyBusinessRule_propertyPath()
					).pathByAdding(ppTargetClass
					)
			);	
		//------Enumeration change
		addChangeNotificationTrigger(
				api.get_metamodel_information_model_EnumeratedValues().getPropertyPath(
					api.get_metamodel_information_model_EnumeratedValues_enumeratedValues()));	

		//------Inheritance
		addChangeNotificationTrigger(
			api.get_metamodel_information_model_TypeRestriction().getPropertyPath(
					api.get_metamodel_information_model_TypeRestriction_targetClass()));
		// Retargeting a property runs the finder for type restrictions whose path ends at that
		// property; retargeting a type restriction runs the finder for restrictions on the same
		// property in its owner class and all subclasses.
		addDependentsFinder(api.get_metamodel_information_model_Property_targetClass(),
				makeFinderOfTypeRestrictionsDependingOnLastStepsDirectTarget());
		addDependentsFinder(api.get_metamodel_information_model_TypeRestriction_targetClass(),
				makeFinderOfTypeRestrictionsDependingOnInheritedTRs());
		//As soon as a class is added as a super-cls,
		//the guidef invalidates itself (correct). Therefore, its class should be
		//notified and recalculated.
		addChangeNotificationTrigger(
				api.get_metamodel_information_model_gui_ClassGuiDefinition().getPropertyPath(
						api.get_metamodel_information_model_gui_ClassGuiDefinition_superClassReferences()
						)
			);
		
		//--GUIDefs
		//----Class references
		addChangeNotificationTrigger(
			api.get_metamodel_information_model_gui_ClassGuiDefinition().getPropertyPath(
					api.get_metamodel_information_model_gui_ClassGuiDefinition_sections())
		);	
		// Paired with the one-step sections path above, so a change to the sections, or to a
		// section's properties, reaches the owning GUI definition.
		addChangeNotificationTrigger(
			api.get_metamodel_information_model_gui_ClassGuiDefinition().getPropertyPath(
					api.get_metamodel_information_model_gui_ClassGuiDefinition_sections()
					).pathByAdding(api.get_metamodel_information_model_gui_SectionGuiDefinition_properties())
		);
	}
	
	/**
	 * We've turned from valid to invalid. We have no idea about all the inheritance relationships
	 * to subclasses. These has changed intensionally and thus further invalidity affects emerge.
	 * @return New instance of a DependentMDOsFinder, everytime.
	 */
	private DependentMDOsFinder makeFinderOfGuiDefDependentOnInheritance() {
		return new DependentMDOsFinder(){
			protected Set getDependents(MDObject mdObject) {
				// The changed object is the class whose superClasses value changed; any other kind
				// of object makes this cast fail.
				OMSimpleClass directSubcls = (OMSimpleClass) mdObject;
				// Maps every subclass to its existing GUI definition; classes without one
				// contribute nothing, and the class's own definition is appended last when it has
				// one.
				List guidefs = new ArrayList(CollectionUtil.mapElementsIgnoreNull(directSubcls.getAllSubclasses(),
					new ElementMapper(){
						public Object map(Object o) {
							OMSimpleClass cls = (OMSimpleClass) o;
							return getGuidefDontMakeOneIfNot(cls);
						}	
					}));
				ClassMDGUIDef guidef = getGuidefDontMakeOneIfNot(directSubcls);
				if (guidef != null) guidefs.add(guidef);
				// The set drops a definition that appears twice.
				return new LinkedHashSet(guidefs);
			}
		};
	}
	
	/** Do not allow one to be made otherwise invalidity structure will enter endless loops,
	 * and MD.Cluster wil enter endless loops.
	 */
	private ClassMDGUIDef getGuidefDontMakeOneIfNot(OMSimpleClass cls) {
		// Reads only the current value of the class's GUI-definition meta property, so a class
		// without one yields null and none is created.
		OMFunctionInterface guidefMetaprop = cls.getOMInfMetaFunction(
								OMInfFunctionLookup.CLASS_GUIDEF_INF_PROP_NAME);
		ClassMDGUIDef classMDGUIDef = (ClassMDGUIDef) cls.getSingleMDObjectValue(guidefMetaprop);
		return classMDGUIDef;
	}
	
	/**
	 * We've turned from valid to invalid. We have no idea about all the LookupTables that can use
	 * the current enumeration.
	 * @return New instance of a DependentMDOsFinder, everytime.
	 */
	private DependentMDOsFinder makeFinderOfLUTsDependingOnEnum() {
		return new DependentMDOsFinder(){
			protected Set getDependents(MDObject mdObject) {
				EnumeratedValueConstraint enumeration = (EnumeratedValueConstraint) mdObject;
				Set dependentLUTs = new LinkedHashSet(3);
				// Gathers constraints of type 5 on the enumeration's property path, re-rooted at
				// the owner class and then at each of its subclasses in turn.
				fillConstraintsDefinedInCurrentAndSubclasses(enumeration.getOwner(),
						5,
						enumeration.getProperty(),
						dependentLUTs);	
				return dependentLUTs;
			}
		};
	}
	
	/**
	 * We've turned from valid to invalid. We have no idea about all the other TR instances
	 * that depend on this one (via inheritance).<br>
	 * One could argue that we do not need to recheck these MDObjects. However,
	 * who knows what magic is done by the code engineer in, bis TR customization.
	 * @return New instance of a DependentMDOsFinder, everytime.
	 */
	private DependentMDOsFinder makeFinderOfTypeRestrictionsDependingOnInheritedTRs() {
		return new DependentMDOsFinder(){
			protected Set getDependents(MDObject mdObject) {
				TypeRestrictionConstraint tr = (TypeRestrictionConstraint) mdObject;
				Set dependentTRs = new LinkedHashSet(3);
				// Same walk as for enumerations, but collecting type 7 constraints on the
				// restriction's property.
				fillConstraintsDefinedInCurrentAndSubclasses(tr.getOwner(),
						7,
						tr.getProperty(),
						dependentTRs);	
				return dependentTRs;
			}
		};
	}
	
	private DependentMDOsFinder makeFinderOfTypeRestrictionsDependingOnLastStepsDirectTarget() {
		return new DependentMDOsFinder(){
			protected Set getDependents(MDObject mdObject) {
				OMFunction func = (OMFunction) mdObject;
				Set dependentTRs = new LinkedHashSet(3);
				
				// Works one meta level up to find every PropertyPathStep whose directProperty
				// value is func, that is, each step that traverses the retargeted property.
				InfinityModelApi metaAPI = func.getOntology().getInfinityApiOneMetaLevelUp();
				PropertyPath pps2DirectPropMetaPP = metaAPI.get_metamodel_information_model_PropertyPathStep_directProperty().getPropertyPath();
				List sourceMDOs = MDFinderPPBased.findSourceMDOs(pps2DirectPropMetaPP, func);
				for(int i=0;i<sourceMDOs.size();i++){
					PropertyPathStep step = (PropertyPathStep) sourceMDOs.get(i);
					PropertyPathImage ppImage = step.getComposingPropertyPathImage();
					assert ppImage != null;
					// Only a step that is the last of its path image counts; for a path a.b where
					// func is b the step over b qualifies, while in a path b.c the step over b is
					// skipped because it is not last.
					if(ppImage.getLastStep() == step){
						MDObject ppHolder = ppImage.getComposer();
						// Paths composed by other kinds of object are ignored, and the set keeps a
						// restriction reached through several steps only once.
						if(ppHolder instanceof TypeRestrictionConstraint){
							TypeRestrictionConstraint depTR = (TypeRestrictionConstraint) ppHolder;
							dependentTRs.add(depTR);
						}
					}
				}	
				return dependentTRs;
			}
		};
	}

	// Walks the class and all its subclasses recursively, gathering matching constraints.
	private void fillConstraintsDefinedInCurrentAndSubclasses(OMSimpleClass currentCls, int constraintType, 
				PropertyPath participatingPP, Set	gatheredConstraints) {
		// The participating path is re-rooted at each visited class before the lookup, so
		// constraints are matched against that class's own copy of the path.
		Iterator constrIter = currentCls.getConstraints(participatingPP.pathWithSourceClass(currentCls), constraintType, false, true);
		CollectionUtil.addAllFromIter(gatheredConstraints,constrIter);
		List directSubs = currentCls.getSubClassesUnsorted();
		for (int i=0; i < directSubs.size(); i++) {
			OMSimpleClass subCls = (OMSimpleClass) directSubs.get(i); 
			// Depth-first; a class reachable through several superclasses is visited once per
			// route, and the set keeps each constraint only once.
			fillConstraintsDefinedInCurrentAndSubclasses(subCls,constraintType,participatingPP,gatheredConstraints);
		}
	}	
	
}
