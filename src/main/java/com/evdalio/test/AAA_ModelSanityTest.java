/*
 * Runs sanity checks over the loaded metamodel as a JUnit 3 test project. One test reopens the
 * model under two named runtime modes and then under the starting mode. Each time it checks the
 * session for invalid objects and prints lookup statistics, and it always restores the starting
 * mode. Other tests check that chosen classes stay out of lineage flavors, and that each generated
 * model API matches the model registry. They also check that scoped boolean annotation properties
 * reach their marker through simple paths, and that exposed classes outside a fixed allow-list
 * have non-empty guidefs.
 */
package com.evdalio.test;

import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.ScopedBooleanAnnotation;
import com.ibm.is.vr.tools.apigenerator.ModelApiGenerator;
import com.ibm.is.vr.tools.apigenerator.OMModelApiGenerator;
import com.ibm.is.vr.tools.apigenerator.VRModelApiGenerator;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.OMMockableTestable;
import com.evdalio.ontology.util.junit.OMViewTestable;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.persistence.decorations.ModelAccessHub;
import com.evdalio.persistence.decorations.ModelTag;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.ReflectUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import junit.framework.Assert;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public class AAA_ModelSanityTest extends ProjectTestCase implements OMViewTestable, OMMockableTestable 
{
    /**
     * Answers the ProjectTestCase hook with a fixed key, so every test in this class runs against
     * the model set that key names.
     */
    @Override
    public String getUsedEcorePackageURI()
    {
        return "ECORE_MODELS_ALL";
    }
    
    /**
     * JUnit 3 constructor: the string is the name of the test method to run, handed unchanged to
     * the base class.
     */
    public AAA_ModelSanityTest(String s) 
    {
        super(s);
    }
    
    /**
     * Covers three modes in a fixed order: MWB, then Mme, then whatever mode was active on entry.
     * Each mode switch is followed by forceReopen before the check, so the check sees the model as
     * reopened under that mode.
     */
    public void testComingUpInAllModes() throws Exception 
    {
        // Captured before any switch, so both the third pass and the finally block can go back to
        // the caller's mode.
        String prevEnv= EnvUtil.getRuntimeEnv();
        try 
        {
            EnvUtil.setRuntimeMWB();
            forceReopen();
            checkNoInvalidsAndPrintStats();
            
            EnvUtil.setRuntimeMme();
            forceReopen();
            checkNoInvalidsAndPrintStats();

            // The third pass repeats the checks in the starting mode after the other two, so
            // leaving and re-entering a mode is also exercised.
            EnvUtil.setRuntimeEnv(prevEnv);
            forceReopen();
            checkNoInvalidsAndPrintStats();
        }
        catch(Throwable e) {
            // getRuntimeEnv is read at failure time, and each switch happens before its reopen.
            // The message therefore names the mode whose reopen or check failed; for example, a
            // failure after setRuntimeMme reports the Mme mode.
            throw new RuntimeException("Error coming up, mode: " + EnvUtil.getRuntimeEnv(), e);
        }
        finally {
            // whatever happens set mode back to original
            EnvUtil.setRuntimeEnv(prevEnv);
        }
    }

    /**
     * The manual_ prefix keeps JUnit 3's name-based discovery, which runs only methods starting
     * with "test", from running this automatically. It leaves the runtime mode switched to Mme
     * afterwards.
     */
    public void manual_testComingUpInMME() throws Exception
    {
        EnvUtil.setRuntimeMme();
        forceReopen();
        checkNoInvalidsAndPrintStats();
    }

    /**
     * Like the Mme variant but for MWB; it also does not restore the previous mode.
     */
    public void manual_testComingUpForWB() throws Exception
    {
        EnvUtil.setRuntimeMWB();
        forceReopen();
        checkNoInvalidsAndPrintStats();
    }

    /**
     * Checks the model as already opened, with no mode switch and no reopen.
     */
    public void manual_testComingUpForTest() throws Exception
    {
        checkNoInvalidsAndPrintStats();
    }

    /**
     * Static so other tests can reuse it. The invalidity check runs first, so statistics are
     * printed only for a session that passed it. Three lookups are dumped: those of the M2
     * metamodel, of M2 itself and of ontology 1 in the project model.
     */
    public static void checkNoInvalidsAndPrintStats() throws ExtendedException
    {
        checkNoInvaliditiesInSession();
                
        System.out.println("Runtime Mode: " + EnvUtil.getRuntimeEnv());
        System.out.println(getM2().getMetamodel().getResidentObjectsLookup().dumpStats());
        System.out.println(getM2().getResidentObjectsLookup().dumpStats());
        System.out.println(PersistenceUtil.getProjectModel().getOntology(1).getResidentObjectsLookup().dumpStats());
    }
    
    /**
     * MainObject is checked by inheritance too, so neither it nor any flavor may be an ancestor of
     * it. The two DataStageX classes are only checked against the flavor classes LineageUtil
     * assigns to them.
     */
    public void testNonLineageMembers()
    {
        Set/*OMSimpleClass*/flavors= LineageUtil.getAllLineageFlavorClasses();
        System.out.println("flavors = " + flavors);
        
        checkNotInLineages("ASCLModel.MainObject", flavors, true); // even subclasses should not belong to lineage
        checkNotInLineages("DataStageX.DSColumnDefinition", flavors, false); 
        checkNotInLineages("DataStageX.DSLink", flavors, false); 
    }

    /**
     * For each flavor, the class's own lineage flavor set must not contain it. When
     * evenByInheritance is true, the class must also not be a subclass of it. An empty flavor set
     * passes without any assertion. The class name must resolve, or the assertNotNull fails first.
     */
    private void checkNotInLineages(final String fullClsName, Set/*OMSimpleClass*/flavors, boolean evenByInheritance)
    {
        final OMSimpleClass cls= getM2().getClassManager().getSimpleClass(fullClsName);
        assertNotNull(fullClsName, cls);
        
        for (Iterator it= flavors.iterator(); it.hasNext();)
        {
            OMSimpleClass flavor= (OMSimpleClass)it.next();
            // The failure message is the flavor's name with its display name in parentheses, so
            // the report shows which flavor the class was wrongly found in.
            assertFalse(""+flavor.getName()+"("+flavor.getDisplayName()+")", LineageUtil.getLineageFlavorClasses(cls).contains(flavor));
            if (evenByInheritance)
                assertFalse(""+flavor.getName()+"("+flavor.getDisplayName()+")", cls.isSubclassOf(flavor));
        }
        
    }
    
    /**
     * The two generators expose their per-model singleton under different static field names,
     * passed here as the second argument.
     */
    public void testGeneratedApis() throws Exception
    {
        new GenApiTester(new VRModelApiGenerator(), "eINSTANCE").check();
        new GenApiTester(new OMModelApiGenerator(), "INSTANCE").check();
    }

    /**
     * Checks one generator's output in two stages. First, the set of model names behind its
     * generated classes must equal the set of registry models that are decorated, used or test
     * models. Second, each class's static singleton must answer its getters with the expected
     * concept objects.
     */
    private static class GenApiTester
    {
        private ModelApiGenerator fApiGenerator;
        private String fSingletonName;
        /**
         * Filled by check() and read by checkApiClasses(), so check() must run before any other
         * method that uses it.
         */
        private List fGenClasses;
        
        public GenApiTester(ModelApiGenerator apiGenerator, String singletonName)
        {
            fApiGenerator= apiGenerator;
            fSingletonName= singletonName;
        }

        private void check() throws Exception
        {
            fGenClasses= fApiGenerator.getAllGeneratedClasses();
            // An empty class list would make both later comparisons pass trivially, so it is
            // rejected up front.
            Assert.assertFalse(CollectionUtil.isEmpty(fGenClasses));
            
            List apiModelNames= getApiModelNames(fGenClasses);
            final List expectedModelNames= getExpectedModelNames();
            
            // Both lists are already sorted, but the comparison ignores order anyway. A model
            // missing from either side fails here, before any getter is checked.
            UTestCase.assertEqualsIgnoreOrder("", expectedModelNames, apiModelNames, null);

            checkApiClasses();
        }
        

        private List getApiModelNames(List genClasses)
        {
            // Model name = simple class name minus the generator's prefix. For example, with a
            // prefix "XApi", class p.q.XApiDSModel yields "DSModel". The substring assumes every
            // generated class name starts with the prefix.
            final String classnamePrefix= fApiGenerator.getClassnamePrefix();
            
            List apiModelNames= CollectionUtil.mapElements(genClasses, new ElementMapper(){

                public Object map(Object o)
                {
                    Class clazz= (Class)o;
                    String classname= getClassname(clazz);
                    String modelName= classname.substring(classnamePrefix.length());
                    return modelName;
                }});
            
            return CollectionUtil.getSortedCopy(apiModelNames, StringUtil.fIgnoreCaseCollator);
        }

        private List getExpectedModelNames()
        {
            final List[] decoratedRegistryModelNames= new List[1];
            
            // The registry and model hub are read inside a read session. The one-element array
            // carries the result out of the anonymous Runnable, whose captured locals must be
            // final.
            VRSessionsTL.runReadSession(new Runnable(){
                public void run()
                {
                    Collection/*<EPackage>*/registryModels= VRModelUtil.getModelRegistry().values();

                    final ModelAccessHub modelAccessHub= new ModelAccessHub();
                    try {
                        // A load failure is reported through a Java assert, so it only stops the
                        // run when assertions are enabled.
                        modelAccessHub.loadEcoreModels();
                    }
                    catch (ExtendedException e) {
                        assert false : e;
                    }

                    decoratedRegistryModelNames[0]= CollectionUtil.mapElementsIgnoreNull(registryModels, 
                            new ElementMapper()
                            {
                                public Object map(Object o)
                                {
                                    EPackage pkg= (EPackage)o;
                                    String modelname= pkg.getName();
                                    // "logical_views" is always left out of the expected names,
                                    // whatever its tag says.
                                    if (modelname.equals("logical_views"))
                                        return null;
                            
                                    ModelTag modelTag= modelAccessHub.getModelTag(modelname);
                                    // Every registry model must have a tag in the hub; a missing
                                    // tag trips this assert, or throws a NullPointerException on
                                    // the next line when assertions are off.
                                    assert modelTag!=null : modelname;
                                    // A model is expected only if at least one holds: it is
                                    // decorated, it is used, or it is a test model. Otherwise null
                                    // is returned and mapElementsIgnoreNull drops it.
                                    if (!modelTag.isDecorated() && !modelTag.isUsed() && !ProjectTestCase.isTestModel(modelname))
                                        return null;
                                    
                                    return modelname; 
                                }}
                    );
                }});

            return CollectionUtil.getSortedCopy(decoratedRegistryModelNames[0], StringUtil.fIgnoreCaseCollator);
        }

        /**
         * getField finds only a public field; a missing one throws NoSuchFieldException out of the
         * test. get(null) reads it as a static field.
         */
        private void checkApiClasses() throws IllegalAccessException, NoSuchFieldException
        {
            for(int i = 0; i < fGenClasses.size(); i++)
            {
                Class aClass= (Class)fGenClasses.get(i);
                Object singleton = aClass.getField(fSingletonName).get(null);
                assert singleton!=null : fSingletonName;
                
                checkModelElementRetrieval(getModelname(aClass), singleton);
            }
        }
        
        /**
         * Invokes every public method declared directly on the class with no arguments and
         * requires a non-null result. Any invocation failure, including a method that needs
         * arguments, is wrapped with the singleton and method in the message.
         */
        @SuppressWarnings("unused")
        private void checkGetters(Class aClass, Object singleton)
        {
            // assuming just public getters
            // they all must return non-null

            Method[] methods= aClass.getDeclaredMethods();
            for(int j = 0; j < methods.length; j++)
            {
                Method method= methods[j];
                if (Modifier.isPublic(method.getModifiers())) {
                    try {
                        Object o = method.invoke(singleton, null);
                        Assert.assertNotNull(method.toString(), o);
                    }
                    catch (Exception e) {
                        throw new RuntimeException("Error in invocation: \n\tsingleton instance: " + singleton + "\n\tmethod: " + method, e);
                    }
                }
            }
        }

        /**
         * Same derivation as in getApiModelNames, used to find the registry package a single
         * generated class belongs to.
         */
        private String getModelname(Class aClass)
        {
            String classname = getClassname(aClass);
            String classnamePrefix = fApiGenerator.getClassnamePrefix();
            String modelname = classname.substring(classnamePrefix.length());
            return modelname;
        }

        /**
         * Getter names follow the registry package: "get" plus the classifier name, and for each
         * feature of a class "get" plus the class name, "_" and the feature name. For example,
         * classifier Stage with feature name yields getStage and getStage_name.
         */
        private void checkModelElementRetrieval(String modelname, Object singleton)
        {
            EPackage ePkg= VRModelUtil.getModelRegistry().getEPackageByName(modelname);
            EList eClassifiers= ePkg.getEClassifiers();
            for(int j= 0; j<eClassifiers.size(); j++) 
            {
                EClassifier eClassifier= (EClassifier)eClassifiers.get(j);
                checkConceptGetter(singleton, eClassifier.getName(), eClassifier);
                
                if (eClassifier instanceof EClass) {
                    EClass eClass= (EClass)eClassifier;
                    EList feats= eClass.getEStructuralFeatures();
                    for(int k= 0; k<feats.size(); k++) 
                    {
                        EStructuralFeature feat= (EStructuralFeature)feats.get(k);
                        // Only features declared on the class itself are visited, since
                        // getEStructuralFeatures excludes inherited ones.
                        checkConceptGetter(singleton, eClassifier.getName() + "_" + feat.getName(), feat);
                    }
                }
            }            
        }

        private void checkConceptGetter(Object singleton, String conceptNameForMethod, ENamedElement expectedConcept)
        {
            // A classifier named "Class" is skipped before any getter lookup for either generator.
            if ("Class".equals(conceptNameForMethod))
                return; // no getter is checked for "Class"
            
            // For the VR generator the getter must hand back the very Ecore element from the
            // registry, compared by identity. A missing getter yields null and is only reported as
            // a warning.
            if (fApiGenerator instanceof VRModelApiGenerator) {
                Object apiObj= getConceptFromApi(singleton, conceptNameForMethod);
                if (apiObj!=null)
                    Assert.assertSame(expectedConcept, apiObj);
            }
            else {
                // For the OM generator, data types, generic features and unmapped classifiers are
                // skipped, since none of them is compared here. What remains is converted to its
                // OM concept, which must exist.
                if (expectedConcept instanceof EDataType)
                    return;
                // skip generic features and unmapped classifiers
                if (expectedConcept instanceof EStructuralFeature && InternalModelUtil.isGeneric((EStructuralFeature)expectedConcept))
                    return;
                if (expectedConcept instanceof EClassifier && !InternalModelUtil.isMapped((EClassifier)expectedConcept))
                    return;

                OMConcept omConcept= OM2VRConverterUtil.toOMConcept(expectedConcept);
                assert omConcept!=null : expectedConcept;
                
                if (omConcept instanceof OMFunction) {
                    OMFunction prop= (OMFunction)omConcept;
                    
                    // For an OM function the getter name is rebuilt from the function's own source
                    // class and name rather than the Ecore container. For example, a function
                    // named code with source class Column is looked up as getColumn_code.
                    conceptNameForMethod= prop.getSourceClass().getName() + "_" +prop.getName();
                }
                
                Object apiObj= getConceptFromApi(singleton, conceptNameForMethod);
                if (apiObj!=null)
                    Assert.assertSame(omConcept, apiObj);
            }
        }

        private Object getConceptFromApi(Object singleton, String conceptNameForMethod)
        {
            String methodName = "get" + conceptNameForMethod;
            Object apiObj= null;
            try {
                // The getter is called with no arguments. NoSuchMethodException is treated as
                // "getter absent" and returns null. Any other exception is rethrown, naming the
                // singleton and the getter.
                apiObj= ReflectUtil.invoke(singleton, methodName, null);
            }
            catch(NoSuchMethodException e) {
                // The warning goes both to the logger and to standard output, so it shows in a
                // plain console run.
                String msg= "No method "+getClassname(singleton.getClass())+"."+methodName+"()";
                LOGGER.warn(msg);
                System.out.println(msg);
            }
            catch (Exception e) {
                // Any other failure, such as an exception thrown inside the getter, stops the
                // whole check with the singleton and getter name in the message.
                throw new RuntimeException("Error in invocation: \n\tsingleton instance: " + singleton + "\n\tmethod: " + methodName, e);
            }
            return apiObj;
        }

        private String getClassname(Class aClass)
        {
            // Keeps only the last dot-separated element of the fully qualified name.
            return StringUtil.lastPathElements(aClass.getName(), ".", 1);
        }
    }
    
    /**
     * Collects, per scoped property, every exposing class where no marker path is found, then
     * fails once with all of them in sorted form. A path that is found but not simple fails at
     * once inside checkIfEasilyExpressedInXmql.
     */
    public void testScopedBooleanAnnotations() throws Exception
    {
        // this is actually an indication that a client may have too many variations of scoping using single "BooleanAnnotation" model
        // and that conditional mapping should be used probably
        MultiMap/*OMFunction,<OMSimpleClass>*/prop2UnfitClassesMap= new MultiSetHashMap();
        
        // Only functions whose custom mapping provider is a ScopedBooleanAnnotation pass the
        // filter, which is why the cast on the provider below holds.
        List scopedProps= CollectionUtil.getAllMatching(getM2().getFunctionManager().getFunctions().iterator(), 
                PropMappingType.CUSTOM.getPropertyFilter(new ScopedBooleanAnnotation()));
        for(int i = 0; i < scopedProps.size(); i++) {
            OMFunction prop= (OMFunction)scopedProps.get(i);
            
            ScopedBooleanAnnotation scopedProvider= (ScopedBooleanAnnotation)PropMappingType.CUSTOM.getProvider(prop);
            checkAtExposingClasses(prop, scopedProvider, prop2UnfitClassesMap);
        }
        
        // Reached only if every found path passed; the map then lists the properties whose marker
        // could not be reached from some exposing class.
        if (!prop2UnfitClassesMap.isEmpty())
            fail(prop2UnfitClassesMap.toSortedString());


        {
            // Both the true and the false form of the same query must be recognised as physical.
            // These are Java asserts, so they are only checked with assertions enabled.
            String vrql= "select a0 from msl.Mapping a0 where a0.isExplicitlyIncludedInLineage = true";
            assert ScopedBooleanAnnotation.isPhysical(vrql);

            vrql= "select a0 from msl.Mapping a0 where a0.isExplicitlyIncludedInLineage = false";
            assert ScopedBooleanAnnotation.isPhysical(vrql);
        }
    }

    /**
     * Each property GUI definition belongs to a section of some class GUI definition. The class
     * that definition draws is where the property is exposed, so the marker path is resolved per
     * exposing class.
     */
    private void checkAtExposingClasses(OMFunction prop, ScopedBooleanAnnotation scopedProvider, MultiMap prop2UnfitClassesMap)
    {
        List propGuidefs= prop.getAllPropGuidefs();
        for(int i = 0; i < propGuidefs.size(); i++) {
            PropertyMDGUIDef propertyMDGUIDef= (PropertyMDGUIDef)propGuidefs.get(i);
            
            ClassMDGUIDef guidefHolder= propertyMDGUIDef.getSectionDef().getOwningClassMDGUIDef();
            OMSimpleClass cls= guidefHolder.getGraphicallyDefinedInstanceClass();
            
            VRPath pathToMarker= scopedProvider.getPathToMarker(prop, cls);
            if (pathToMarker!=null) {
                LOGGER.debug("\n\t" + cls.toStringWithDisplayName() + ":\n\t\t" + DebugUtil.dump(pathToMarker));
                checkIfEasilyExpressedInXmql(pathToMarker);
            }
            else {
                // A null path means this class cannot reach the marker. It is recorded rather than
                // failed at once, so one run reports every such class.
                prop2UnfitClassesMap.add(prop, cls);
            }
        }
    }

    /**
     * Two shapes fail the test: a path whose query form carries conditions, and a path with a
     * many-valued physical feature before its last step.
     */
    private void checkIfEasilyExpressedInXmql(VRPath pathToMarker)
    {
        PropertyPathQueryFormat queryFormat= OM2VRConverterUtil.toPropertyPath(pathToMarker).getQueryFormat();
        
        if (queryFormat.hasConditions()) {
            String msg = "\n\t*** has conditions: " + queryFormat.getQueryableSummaryText();
            failOrLog(msg);
        }
        
        PropertyPath pp= queryFormat.getQueryablePP();
        int ppSize= pp.size();
        // Every step but the last is checked. For a 3-step path, steps 0 and 1 are inspected, and
        // the final step is never tested for many-valuedness. An empty path runs no iterations.
        for(int i = 0; i<ppSize-1; i++) {
            PropertyPathStep step= pp.getStep(i);
            
            OMFunction prop= step.getDirectProperty();
            EStructuralFeature physEFeature= prop.getPhysicalEStructuralFeature();
            // A step with no physical feature cannot be judged, so it is logged at debug and
            // skipped rather than failed.
            if (physEFeature==null) {
                LOGGER.debug("\n\t*** no physical EFeature for "+prop.getName()+", in: "+queryFormat.getQueryableSummaryText());
                continue;
            }
            if (physEFeature.isMany()) {
                String msg= "\n\t*** physical EFeature "+physEFeature.getName()+" is many-valued, in: "+queryFormat.getQueryableSummaryText() +
                    "\n\t*** THIS IS ACTUALLY HANDLED IN ScopedBooleanAnnotation implementation; TEST IT AND DISABLE/REMOVE THIS CHECK"; 
                failOrLog(msg);
            }
        }
    }
    
    /**
     * Exposure is decided first and the guidef check runs second, so a class is reported only if
     * it is exposed, considered and not allow-listed.
     */
    public void testNonEmptyGuidefs() throws Exception
    {
        Set/*OMSimpleClass*/allExposedClasses= getAllExposedClassesAndTheirSubclasses();
        
        List classesWithEmptyGuidefs= getClassesWithMissingGuidefs(allExposedClasses);

        if (!classesWithEmptyGuidefs.isEmpty())
            fail(CollectionUtil.asString(classesWithEmptyGuidefs, null, "\nClasses with empty guidefs:\n\t\"", "\"", "\",\n\t\""));
    }

    /**
     * The result is the union of all subclasses of the two lineage flavors plus each non-hidden
     * class with all its subclasses. A hidden class still ends up in the set when it descends from
     * a non-hidden class or a flavor. The set removes duplicates.
     */
    private Set getAllExposedClassesAndTheirSubclasses()
    {
        Collection/*OMSimpleClass*/allClasses= getM2().getClassManager().getSimpleClasses();
        
        Set/*OMSimpleClass*/allExposedClasses= new HashSet();
        allExposedClasses.addAll( LineageUtil.getDataFlowFlavor().getAllSubclasses() );
        allExposedClasses.addAll( LineageUtil.getDependencyReportFlavor().getAllSubclasses() );
        for (Iterator it= allClasses.iterator(); it.hasNext();) {
            OMSimpleClass cls= (OMSimpleClass)it.next();
            if (cls.isHidden())
                continue;
            allExposedClasses.add(cls);
            allExposedClasses.addAll(cls.getAllSubclasses());
        }
        return allExposedClasses;
    }

    private List getClassesWithMissingGuidefs(Set/*OMSimpleClass*/ allExposedClasses)
    {
        // Exceptions are matched by full name in the "Model.Class" form. A class that legally has
        // no guidefs must have its full name added to the list below, or this test fails for it.
        Collection/*OMSimpleClass*/allClasses= getM2().getClassManager().getSimpleClasses();
        
        // explicitly put here classes which can legally have no guidefs:
        Set/*string*/classesWithLegallyEmptyGuidefs= new HashSet(Arrays.asList(
                new String[] { 
                    "ASCLAnalysis.AnalysisObject",                  // empty guidefs
                    "ASCLAnalysis.DataClassification",              // empty guidefs
                    "ASCLAnalysis.InferredKey",                     // empty guidefs
                    "ASCLAnalysis.InferredValidValues",             // empty guidefs
                    "ASCLAnalysis.ValidityEnumeration",             // empty guidefs
                    "ASCLAnalysis.ValidityRule",                    // empty guidefs
                    "ASCLBI.BIObject",                              // empty guidefs
                    "ASCLBI.OLAPAggregation",                       // empty guidefs
                    "ASCLBI.OLAPAssociation",                       // empty guidefs
                    "ASCLBI.OLAPCollectionSource",                  // empty guidefs
                    "ASCLBI.OLAPCube",                              // empty guidefs
                    "ASCLBI.OLAPCubeDimension",                     // empty guidefs
                    "ASCLBI.OLAPCubeMeasure",                       // empty guidefs
                    "ASCLBI.OLAPHierarchyAssociation",              // empty guidefs
                    "ASCLBI.OLAPJoin",                              // empty guidefs
                    "ASCLBI.OLAPJoinRef",                           // empty guidefs
                    "ASCLBI.OLAPLevelElement",                      // empty guidefs
                    "ASCLBI.OLAPMemberSource",                      // empty guidefs
                    "ASCLBI.OLAPModelGroup",                        // empty guidefs
                    "ASCLBI.OLAPModelItem",                         // empty guidefs
                    "ASCLBI.OLAPObject",                            // empty guidefs
                    "ASCLBI.ReportDataItemSource",                  // empty guidefs
                    "ASCLBI.ReportDataSetSource",                   // empty guidefs
                    "ASCLBI.ReportDrillThrough",                    // empty guidefs
                    "ASCLBI.ReportObject",                          // empty guidefs
                    "ASCLCustomAttribute.CustomAttributeValSet",    // empty guidefs
                    "ASCLLogicalModel.Diagram",                     // empty guidefs
                    "ASCLLogicalModel.EntityConstraint",            // empty guidefs
                    "ASCLLogicalModel.EntityKey",                   // empty guidefs
                    "ASCLLogicalModel.Generalization",              // empty guidefs
                    "ASCLLogicalModel.InversionKey",                // empty guidefs
                    "ASCLLogicalModel.LogicalConstruct",            // empty guidefs
                    "ASCLLogicalModel.LogicalElement",              // empty guidefs
                    "ASCLLogicalModel.LogicalObject",               // empty guidefs
                    "ASCLLogicalModel.ReferenceKey",                // empty guidefs
                    "ASCLLogicalModel.Relationship",                // empty guidefs
                    "ASCLLogicalModel.RelationshipEnd",             // empty guidefs
                    "ASCLLogicalModel.Subtype",                     // empty guidefs
                    "ASCLLogicalModel.UniqueKey",                   // empty guidefs
                    "ASCLLogicalModel.ValidationConstraint",        // empty guidefs
                    "ASCLLogicalModel.ValidationList",              // empty guidefs
                    "ASCLLogicalModel.ValidationRange",             // empty guidefs
                    "ASCLLogicalModel.ValidationRule",              // empty guidefs
                    "ASCLLogicalModel.ValidationValue",             // empty guidefs
                    "ASCLModel.Alias",                              // empty guidefs
                    "ASCLModel.AnalysisSummaryObject",              // empty guidefs
                    "ASCLModel.ApplicationInstall",                 // empty guidefs
                    "ASCLModel.BusinessCategory",                   // empty guidefs
                    "ASCLModel.BusinessCategory_Root",              // empty guidefs
                    "ASCLModel.BusinessTerm",                       // empty guidefs
                    "ASCLModel.ComplexElement",                     // empty guidefs
                    "ASCLModel.ContainerDef",                       // empty guidefs
                    "ASCLModel.DataClass",                          // empty guidefs
                    "ASCLModel.DataCollection",                     // empty guidefs
                    "ASCLModel.DataField",                          // empty guidefs
                    "ASCLModel.DataGroup",                          // empty guidefs
                    "ASCLModel.DataItemBase",                       // empty guidefs
                    "ASCLModel.DataItemDef",                        // empty guidefs
                    "ASCLModel.DataStore",                          // empty guidefs
                    "ASCLModel.DCAnalysisSummary",                  // empty guidefs
                    "ASCLModel.Derivation",                         // empty guidefs
                    "ASCLModel.DFAnalysisSummary",                  // empty guidefs
                    "ASCLModel.Directory",                          // empty guidefs
                    "ASCLModel.FilterConstraint",                   // empty guidefs
                    "ASCLModel.FlowVariable",                       // empty guidefs
                    "ASCLModel.Function",                           // empty guidefs
                    "ASCLModel.Job",                                // empty guidefs
                    "ASCLModel.JobComponent",                       // empty guidefs
                    "ASCLModel.JobObject",                          // empty guidefs
                    "ASCLModel.Key",                                // empty guidefs
                    "ASCLModel.Link",                               // empty guidefs
                    "ASCLModel.ParameterDef",                       // empty guidefs
                    "ASCLModel.ParameterSet",                       // empty guidefs
                    "ASCLModel.ProviderPropertyInfoExtended",       // empty guidefs
                    "ASCLModel.SAP_IDOC_File",                      // empty guidefs
                    "ASCLModel.SAP_IDOC_SegmentDefinition",         // empty guidefs
                    "ASCLModel.Stage",                              // empty guidefs
                    "ASCLModel.StageType",                          // empty guidefs
                    "ASCLModel.SystemRole",                         // empty guidefs
                    "ASCLRules.Constant",                           // empty guidefs
                    "ASCLRules.ExtendedMainObject",                 // empty guidefs
                    "ASCLRules.RuleAction",                         // empty guidefs
                    "ASCLRules.RuleBase",                           // empty guidefs
                    "ASCLRules.RuleDefinition",                     // empty guidefs
                    "ASCLRules.RuleDiscovery",                      // empty guidefs
                    "ASCLRules.RuleExpression",                     // empty guidefs
                    "ASCLRules.RuleSetVariable",                    // empty guidefs
                    "DataStageX.DSCanvasAnnotation",                // empty guidefs
                    "DataStageX.DSDesignView",                      // empty guidefs
                    "DataStageX.DSFlowVariable",                    // empty guidefs
                    "DataStageX.DSIMSArea",                         // empty guidefs
                    "DataStageX.DSIMSDataset",                      // empty guidefs
                    "DataStageX.DSIMSLChild",                       // empty guidefs
                    "DataStageX.DSIMSSegmentSource",                // empty guidefs
                    "DataStageX.DSIMSSenFld",                       // empty guidefs
                    "DataStageX.DSIMSSenSeg",                       // empty guidefs
                    "DataStageX.DSIMSSubObject",                    // empty guidefs
                    "DataStageX.DSIMSView",                         // empty guidefs
                    "DataStageX.DSIMSViewset",                      // empty guidefs
                    "DataStageX.DSIMSXDField",                      // empty guidefs
                    "DataStageX.DSJCLTemplate",                     // empty guidefs
                    "DataStageX.DSMetaBag",                         // empty guidefs
                    "DataStageX.DSParameterDef",                    // empty guidefs
                    "DataStageX.DSStageRecord",                     // empty guidefs
                    "fasttrack.DesignatorGraph",                    // empty guidefs
                    "fasttrack.DesignatorLinkMappingRoot",          // empty guidefs
                    "fasttrack.LookupDefinition",                   // empty guidefs
                    "fasttrack.MappingSpecificationRoot",           // empty guidefs
                    "GlossaryExtensions.BusinessContainer",         // empty guidefs
                    "GlossaryExtensions.ChangeRequest",             // empty guidefs
                    "GlossaryExtensions.ChangeRequestItem",         // empty guidefs
                    "GlossaryExtensions.ClassficationType",         // empty guidefs
                    "GlossaryExtensions.Classification",            // empty guidefs
                    "GlossaryExtensions.CommonObjectRef",           // empty guidefs
                    "GlossaryExtensions.ObjectConnector",           // empty guidefs
                    "GlossaryExtensions.OSLCLink",                  // empty guidefs
                    "GlossaryExtensions.SynonymSet",                // empty guidefs
                    "GlossaryExtensions.WorkflowRole",              // empty guidefs
                    "GlossaryExtensions.WorkflowRoleAssignment",    // empty guidefs
                    "investigate.AbstractRuleComponent",            // empty guidefs
                    "investigate.AnalysisMaster",                   // empty guidefs
                    "investigate.AnalysisProject",                  // empty guidefs
                    "investigate.BaselineAnalysisDCSummary",        // empty guidefs
                    "investigate.BaselineAnalysisDFSummary",        // empty guidefs
                    "investigate.BaselineAnalysisObject",           // empty guidefs
                    "investigate.BenchmarkCategory",                // empty guidefs
                    "investigate.BenchmarkMaster",                  // empty guidefs
                    "investigate.ColumnAnalysisMaster",             // empty guidefs
                    "investigate.DataRulesCategory",                // empty guidefs
                    "investigate.DataRulesMaster",                  // empty guidefs
                    "investigate.DataRulesTemplate",                // empty guidefs
                    "investigate.DataValidationMaster",             // empty guidefs
                    "investigate.ExecutionHistory",                 // empty guidefs
                    "investigate.ForeignKey",                       // empty guidefs
                    "investigate.IADataClass",                      // empty guidefs
                    "investigate.MetricCategory",                   // empty guidefs
                    "investigate.MetricMaster",                     // empty guidefs
                    "investigate.MetricStep",                       // empty guidefs
                    "investigate.MonitorCategory",                  // empty guidefs
                    "investigate.MonitorComponent",                 // empty guidefs
                    "investigate.MonitorMaster",                    // empty guidefs
                    "investigate.MonitorStep",                      // empty guidefs
                    "investigate.PrimaryKey",                       // empty guidefs
                    "investigate.QualityComponent",                 // empty guidefs
                    "investigate.ReferenceTable",                   // empty guidefs
                    "investigate.RuleDefinitionComponent",          // empty guidefs
                    "investigate.SecureObject",                     // empty guidefs
                    "investigate.TableAnalysisMaster",              // empty guidefs
                    "investigate.TableKey",                         // empty guidefs
                    "msl.MappingDeclaration",                       // empty guidefs
                    "msl.MappingRoot",                              // empty guidefs
                    "MwbBusinessLineage.IncludedObject",            // empty guidefs
                    "MwbExtensions.ExtensionDataSource",            // empty guidefs
                    "OMDModel.Activity",                            // empty guidefs
                    "project.ProjectTemplate",                      // empty guidefs
                    "reporting.ASBCategory",                        // empty guidefs
                    "reporting.ASBObject",                          // empty guidefs
                    "reporting.CustomCodePackage",                  // empty guidefs
                    "reporting.ParameterizedReportingObject",       // empty guidefs 
                    "reporting.PrivilegedASBObject",                // empty guidefs 
                    "reporting.ReportingEngineConfig",              // empty guidefs 
                    "reporting.ReportingObject",                    // empty guidefs
                    "reporting.ReportTemplate",                     // empty guidefs
                    "reporting.ReportTemplateArtifact",             // empty guidefs 
                })) ;

            
        List/*OMSimpleClass*/classesWithEmptyGuidefs= new ArrayList();
        for (Iterator it= allClasses.iterator(); it.hasNext();) {
            OMSimpleClass cls= (OMSimpleClass)it.next();
            // Only classes mapped as an instance-class type, a guidef holder or a view are
            // considered. Classes of other mapping types are never reported, even when exposed and
            // without guidefs.
            if (cls.getMappingType().isInstanceClassType() || cls.getMappingType()==ClassMappingType.GUIDEF_HOLDER || cls.getMappingType()==ClassMappingType.VIEW) {
                if (!allExposedClasses.contains(cls))
                    continue;
                    
                if (classesWithLegallyEmptyGuidefs.contains(cls.getFullName()))
                    continue;

                if (cls.hasEmptyGuidef())
                    classesWithEmptyGuidefs.add(cls);
            }
        }

        // Sorting by full name keeps the failure message in a stable order from run to run.
        Collections.sort(classesWithEmptyGuidefs, OMSimpleClass.FULL_NAME_COMPARATOR);
        return classesWithEmptyGuidefs;
    }

    /**
     * Logs the message at debug level and then always fails the test with it; there is no log-only
     * path.
     */
    private void failOrLog(String msg)
    {
        LOGGER.debug(msg);
        fail(msg);
    }
    
    /**
     * Shared by the instance methods and the static nested GenApiTester.
     */
    private static final Logger LOGGER= ULog.getLogger(AAA_ModelSanityTest.class);
    
    /**
     * Holds a license notice as a public string constant.
     */
    public static final String IBM_COPYRIGHT="Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
}
