/*
 * Writes the metamodel's decorations, presentation properties and view-class definitions as OML
 * files in the local decorations directory, uploads them, and exports or imports lineage types.
 * writeM2Decorations drives the main path. It empties the directory, serializes the common
 * partition and each decorated ecore partition through SAXOntologyWriter with a concept filter,
 * then writes view classes. It then prunes the presentation to exposed concepts and writes the
 * presentation files plus a combined translation bundle. Two instance fields carry state between
 * those steps and must be filled before the date-time patterns are written. Nested test cases run
 * write, reopen and restore cycles against the real model.
 */
package com.evdalio.ontology.model.io;

import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.ScopedBooleanAnnotation;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.config.Config;
import com.evdalio.id.UniqueID;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.MDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.LockableConcept;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.analysis.tests.MDAbstractAnalysisTest;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyFactory;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.util.DateFormatType;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.ChangesM2ConceptsTestable;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.ontology.util.tools.DecorationPackageUsageReporter;
import com.evdalio.persistence.decorations.DecorationIconsIOUtil;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.XMLUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ModelStorage
{
    private static final Logger LOGGER = ULog.getLogger(ModelStorage.class);

    /**
     * Appended to the absolute path of the decorations directory to name the backup directory
     * after an upload, so a directory ".../decorations" is moved to
     * ".../decorations_last_uploaded_from_this_machine".
     */
    private static final String UPLOADED_DECS_DIR_SUFFIX = "_last_uploaded_from_this_machine";

    /**
     * Package names kept out of the exposed package set; consulted when the used-package set is
     * built and again in canHaveExposedPresentation.
     */
    private static final Collection NON_EXPOSED_MODEL_NAMES = Collections.EMPTY_LIST;

    /**
     * Maps each exposed property to the display names collected for it, one per class context
     * through which it was reached. Rebuilt by fillExposedProps and then read by the presentation
     * pruning steps and by getSortedExposedDateTimeProps, so it must be filled before
     * writePresentation runs.
     */
    private MultiMap fProp2ExposedDispNamesMap;
    /**
     * Names of packages whose concepts may appear in the presentation. It is assigned in
     * ensureAllDisplayNamesInPresentation and dereferenced by canBeExposed and
     * canHaveExposedPresentation, so neither may run before that assignment.
     */
    private Set fUsedPackageNames;

    private ModelStorage()
    {
    }


    /**
     * Each call builds a fresh instance, so the two state fields never carry over from one call
     * chain to the next.
     */
    public static ModelStorage getInstance()
    {
        return new ModelStorage();
    }


    /**
     * Rebuilds every local decoration file from the current metamodel. The local directory is
     * emptied first, so packages that are no longer decorated leave no file behind. Missing
     * display names are tolerated only during this run. The flag is reset in a finally block, so
     * it is cleared whether or not the run completes normally.
     */
    public void writeM2Decorations() throws ExtendedException
    {
        PersistenceUtil.getProjectModel().setIgnoringMissingDisplayNames(true);

        try
        {
            FileUtil.deleteContent(DecorationsIOUtil.getLocalDecorationsDirectory());

            // Common decorations are written first; the null target sends them to
            // common_decorations.oml in the local decorations directory.
            writeCommonDecorations(null);

            DecorationIconsIOUtil.clearLocalIcons();
            // Runs as a write action that stamps each decorated namespace with its current
            // EPackage URI before the partitions are serialized, so the written files carry that
            // descriptor.
            updateDecorationURIs();

            // Only partitions whose package is decorated, either directly exposed or used by an
            // exposed package, get a file.
            Collection ecorePartitions = getUsedPartitions();
            for (Iterator iterator = ecorePartitions.iterator(); iterator.hasNext();)
            {
                ModelPartition partition = (ModelPartition)iterator.next();
                writePartition(partition, null);
            }

            writeViewClasses();
            // Must precede writePresentation: it fills the exposed-property map that the date-time
            // pattern section of the presentation file reads, and it prunes the keys that are
            // about to be saved.
            retainExposedPresentationOnly();

            File presentationFile = writePresentation();
            File viewPresentationFile = writeViewClassPresentation();

            // Both presentation files must already be written here, because their text is read
            // back and concatenated into the translation bundle.
            writeCombinedPresentationForTranslation(presentationFile, viewPresentationFile);
        }
        finally
        {
            PersistenceUtil.getProjectModel().setIgnoringMissingDisplayNames(false);
        }
    }


    /**
     * Builds i18n/<bundle>.properties in the decorations directory. The file starts with a
     * message-format marker line, then a blank line, the main presentation text, another blank
     * line and the view-class presentation text. The bundle name is the last dot-separated element
     * of the configured display-name path, and the assertion pins it to ModelDisplayBundle.
     */
    private void writeCombinedPresentationForTranslation(File presentationFile, File viewPresentationFile) throws ExtendedException
    {
        File decoDir = DecorationsIOUtil.getLocalDecorationsDirectory();
        String nameBase = StringUtil.lastPathElements(Config.DISPLAY_NAME_PROPERTIES_PATH, ".", 1);
        assert "ModelDisplayBundle".equals(nameBase);
        File i18nDir = new File(decoDir, "i18n");
        // The decorations directory was emptied at the start of writeM2Decorations, so the i18n
        // subdirectory has to be recreated each run.
        i18nDir.mkdirs();
        File combinedFile = new File(i18nDir, nameBase + ".properties");

        // The first call writes the file and starts it fresh; every later call appends to it.
        IOUtil.writeToFile(combinedFile, "# NLS_MESSAGEFORMAT_VAR");
        IOUtil.addToFile(combinedFile, "\r\n");
        IOUtil.addToFile(combinedFile, "\r\n");
        IOUtil.addToFile(combinedFile, IOUtil.toString(presentationFile));
        IOUtil.addToFile(combinedFile, "\r\n");
        IOUtil.addToFile(combinedFile, "\r\n");
        IOUtil.addToFile(combinedFile, IOUtil.toString(viewPresentationFile));
    }

    private void updateDecorationURIs() throws ExtendedException
    {
        ApiAction.execute(new Command()
        {
            public Object execute()
            {
                // The set is recomputed inside the action, so it matches the same dependency
                // closure that getUsedPartitions uses for choosing files.
                OMNameSpaceManager nsManager = getM2().getNameSpaceManager();
                Set decoratedPackageNames = getDecoratedPackageNames(nsManager);

                for (Iterator iterator = decoratedPackageNames.iterator(); iterator.hasNext();)
                {
                    String modelName = (String)iterator.next();
                    // Each decorated name is looked up and its namespace is used directly, so
                    // every name in the set, including the base package added by default, has to
                    // resolve to a namespace.
                    OMNameSpace nameSpace = nsManager.getNameSpace(modelName);
                    nameSpace.setDescriptorSingleValue(MetaMetaModelApi.get_metamodel_basic_concepts_Package_decoratedForURI(3), nameSpace.getPhysicalEPackage().getNsURI());
                }

                return null;
            }
        });
    }


    /**
     * Wipes out sections (and often their keys), if appropriate.
     * Inserts missing keys for displayed concepts.
     * Removes extra keys for concepts that are not displayed.
     */
    public void retainExposedPresentationOnly()
    {
        Collection ecorePartitions = getUsedPartitions();

        // Fills fUsedPackageNames and the exposed-property map and prunes the main presentation;
        // the two section steps that follow only null out section names.
        ensureAllDisplayNamesInPresentation(ecorePartitions);

        removeSectionsFromViewPresentation();

        removeNonExposedSections();
    }


    /**
     * Saves the main presentation to metamodel.presentation.oml and then appends the format
     * patterns and the date-time pattern section. Each appended block is run through the
     * line-break normalization for version control and separated by a CRLF.
     */
    private File writePresentation() throws ExtendedException
    {
        File presentationFile
            = writePresentation("metamodel.presentation.oml", PersistenceUtil.getProjectModel().getPresentation());

        IOUtil.addToFile(presentationFile, "\r\n");
        IOUtil.addToFile(presentationFile, EnvUtil.ensureLineBreaksForVersionControl(getFormatPatternsAsString()));
        IOUtil.addToFile(presentationFile, "\r\n");
        IOUtil.addToFile(presentationFile, EnvUtil.ensureLineBreaksForVersionControl(getDateTimePatternsAsString()));

        return presentationFile;
    }


    /**
     * Emits one block per exposed date-time property, sorted by full name: a separator line, a
     * comment line and an empty "key=" entry for the date-format overriding meta property. A
     * closing separator follows, and the whole text fills the classpath template's placeholder.
     * Two such properties yield two blocks plus the closing separator.
     */
    private String getDateTimePatternsAsString()
    {
        // A fixed sample timestamp is formatted in each comment line, so the example text stays
        // identical from run to run and the file only changes when formats do.
        String feb19DateFormat = "2007-02-19 15:20:04.234";
        Timestamp timestamp = Timestamp.valueOf(feb19DateFormat);

        Presentation presentation = PersistenceUtil.getProjectModel().getPresentation();
        StringBuffer buf = new StringBuffer(800);
        List exposedDateTimeProps = getSortedExposedDateTimeProps();

        for (Iterator iterator = exposedDateTimeProps.iterator(); iterator.hasNext();)
        {
            OMFunction prop = (OMFunction)iterator.next();

            buf.append("#------------------------------------\n");
            appendDateTimeComment(buf, prop, timestamp);
            buf.append(presentation.makeDescriptorKey(prop, DateFormatType.getOverridingMetaProp().getName()));
            buf.append("=\n");
        }

        buf.append("#------------------------------------");

        String template = IOUtil.getFileContentsFromClassPath("/resources/templates/dateTimePatternsPresentation.txt", getClass());

        return StringUtil.applyPattern(template, new String[]{buf.toString()});
    }


    /**
     * Keeps the exposed properties whose datatype maps to UDateTime. The keys come from a hash
     * map, so sorting by full name gives the output file a stable order.
     */
    private List getSortedExposedDateTimeProps()
    {
        Set exposedProps = fProp2ExposedDispNamesMap.keySet();
        List exposedDateTimeProps = CollectionUtil.getAllMatching(exposedProps.iterator(), UDateTime.TYPE,
                                                                  OMFunction.TO_DATATYPE_MAPPER, null);
        Collections.sort(exposedDateTimeProps, OMConcept.FULL_NAME_COMPARATOR);
        return exposedDateTimeProps;
    }


    /**
     * Produces a line such as "# Display Name(s): 'Start', 'Begin'; Default Format: Date=X/Time=Y;
     * Example in en_US: ...". The LinkedHashSet drops a display name shared by several classes
     * while keeping the first-seen order.
     */
    private void appendDateTimeComment(StringBuffer buf, OMFunction prop, Timestamp exampleDate)
    {
        buf.append("# Display Name(s): ");
        Collection dispNames = new LinkedHashSet(prop.getClassToDisplayNameMap().values());
        buf.append(CollectionUtil.asString(dispNames, null, "'", "'", "', '"));

        buf.append("; Default Format: Date=");
        buf.append(DateFormatType.getDateConstant(prop).getName());
        buf.append("/Time=");
        buf.append(DateFormatType.getTimeConstant(prop).getName());

        buf.append("; Example in en_US: ");
        buf.append(DateFormatType.format(exampleDate, prop));

        buf.append("\n");
    }


    private File writeViewClassPresentation() throws ExtendedException
    {
        return writePresentation("metamodel.view_class_presentation.oml",
                                 PersistenceUtil.getProjectModel().getViewClassPresentation());
    }




    /**
     * Analysis-flavor and unmapped classes lose every section name, and GUIDEF_HOLDER classes lose
     * only a lone section named like the class. A class has one mapping type, so at most one
     * branch applies, and classes of other types keep their sections.
     */
    private void removeNonExposedSections()
    {
        Presentation presentation = PersistenceUtil.getProjectModel().getPresentation();

        Collection allClasses = getM2().getClassManager().getSimpleClasses();
        for (Iterator iterator = allClasses.iterator(); iterator.hasNext();)
        {
            OMSimpleClass cls = (OMSimpleClass)iterator.next();
            ClassMappingType clsMappingType = cls.getMappingType();

            if (clsMappingType == ClassMappingType.ANALYSIS_FLAVOR || clsMappingType == ClassMappingType.NONE)
            {
                excludeAllSections(cls, presentation);
            }

            if (clsMappingType == ClassMappingType.GUIDEF_HOLDER)
            {
                excludeSoleSectionWithDefaultName(cls, presentation);
            }
        }
    }


    /**
     * Putting a null display name for each section is how the retain step wipes the section from
     * the presentation.
     */
    private void excludeAllSections(OMSimpleClass cls, Presentation presentation)
    {
        List sectionDefs = cls.getGuiDef().getSectionDefs();
        for (Iterator itSections = sectionDefs.iterator(); itSections.hasNext();)
        {
            SectionMDGUIDef sectionMDGUIDef = (SectionMDGUIDef)itSections.next();
            presentation.putDisplayName(sectionMDGUIDef, null);
        }
    }


    /**
     * Applies only when the class has exactly one section and its name equals the class name.
     * Class "Foo" with the sole section "Foo" loses it; a sole section "Details", or two sections
     * of any name, are kept.
     */
    private void excludeSoleSectionWithDefaultName(OMSimpleClass cls, Presentation presentation)
    {
        List sectionDefs = cls.getGuiDef().getSectionDefs();
        if (sectionDefs.size() == 1)
        {
            SectionMDGUIDef sectionMDGUIDef = (SectionMDGUIDef)sectionDefs.get(0);
            if (sectionMDGUIDef.getName().equals(cls.getName()))
                presentation.putDisplayName(sectionMDGUIDef, null);
        }
    }


    private void removeSectionsFromViewPresentation()
    {
        Presentation viewClassPresentation = PersistenceUtil.getProjectModel().getViewClassPresentation();
        // View classes have no section entries in their presentation, so every section key is
        // dropped there.
        viewClassPresentation.removeSectionKeys();
    }



    /**
     * The order is required. The used-package set comes first because canBeExposed reads it during
     * fillExposedProps. The exposed map must exist before the confirm/remove passes test
     * membership in it. Enum and boolean entries are ensured before purgeKeys trims keys outside
     * the used packages.
     */
    private void ensureAllDisplayNamesInPresentation(Collection ecorePartitions)
    {
        fUsedPackageNames = getPackageNamesOfExposedConcepts(ecorePartitions);

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug(
                    CollectionUtil.asSortedString(fUsedPackageNames.iterator(), null, "Used packages: \n\t", "", "\n\t"));
        }

        Presentation presentation = PersistenceUtil.getProjectModel().getPresentation();

        fillExposedProps();
        removeOrEnsurePartiallyExposedProps();

        removeHiddenPropsFromPresentation();

        // Enum entries are ensured for exposed properties and for enum-typed representation
        // properties, even when the latter are not exposed themselves.
        presentation.ensureExposedEnums(getExposedOrReprEnumProps(fProp2ExposedDispNamesMap.keySet()));
        presentation.ensureBoolean();

        presentation.purgeKeys(fUsedPackageNames);
    }


    /**
     * Copies the key set so that adding representation properties cannot alter the exposed map.
     */
    private Set getExposedOrReprEnumProps(Set exposedPropSet)
    {
        Set exposedOrReprProps = new HashSet(exposedPropSet);

        addEnumReprProps(exposedOrReprProps);
        return exposedOrReprProps;
    }


    /**
     * Adds a class's representation property only when it exists, has a logical structural
     * feature, and that feature's type is an EEnum. Classes without one are skipped.
     */
    private void addEnumReprProps(Set exposedOrReprProps)
    {
        List classes = CollectionUtil.getSortedCopy(getM2().getClassManager().getSimpleClasses(),
                                                    OMConcept.FULL_NAME_COMPARATOR);
        for (Iterator iterator = classes.iterator(); iterator.hasNext();)
        {
            OMSimpleClass cls = (OMSimpleClass)iterator.next();

            OMFunction reprProp = cls.getRepresentationProperty();

            if (reprProp != null)
            {
                // The logical concept of a property is cast to a structural feature so that its
                // Ecore type can be inspected.
                EStructuralFeature feat = (EStructuralFeature)reprProp.getLogicalEConcept();
                if (feat != null)
                {
                    EClassifier eType = feat.getEType();

                    if (eType instanceof EEnum)
                    {
                        exposedOrReprProps.add(reprProp);
                    }
                }
            }
        }
    }


    /**
     * Removes the keys of classes that can not be exposed and confirms or removes
     * the property display names of all other classes.
     */
    private void removeOrEnsurePartiallyExposedProps()
    {
        Collection classes = getM2().getClassManager().getSimpleClasses();
        Presentation presentation = PersistenceUtil.getProjectModel().getPresentation();
        for (Iterator iterator = classes.iterator(); iterator.hasNext();)
        {
            OMSimpleClass cls = (OMSimpleClass)iterator.next();
            // View classes and GUIDEF_HOLDER classes get their property names confirmed even
            // though canBeExposed rejects them; every other rejected class loses all its keys.
            if (canBeExposed(cls) || cls.isViewClass() || cls.getMappingType() == ClassMappingType.GUIDEF_HOLDER)
            {
                confirmOrRemovePropDisplayNames(cls, presentation);
            }
            else
            {
                presentation.removeKeys(cls);
            }
        }
    }


    /**
     * Collects the package names of the given partitions, removes the non-exposed names, and
     * always adds the analysis and fundamental packages, so their keys survive purgeKeys even
     * without a partition of their own. The HashSet collapses duplicate names.
     */
    private Set getPackageNamesOfExposedConcepts(Collection ecorePartitions)
    {
        Set usedPackageNames = new HashSet(CollectionUtil.mapElements(ecorePartitions, new ElementMapper()
        {
            public Object map(Object o)
            {
                ModelPartition partition = (ModelPartition)o;
                return partition.getPackageName();
            }
        }));

        usedPackageNames.removeAll(NON_EXPOSED_MODEL_NAMES);
        usedPackageNames.add(MetaModelApi.get_metamodel_analysis(2).getFullName());
        usedPackageNames.add(MetaModelApi.get_fundamental(2).getFullName());
        return usedPackageNames;
    }


    /**
     * Removes every key of any metamodel function that no exposed class reached through context,
     * GUI definitions or lineage.
     */
    private void removeHiddenPropsFromPresentation()
    {
        Presentation presentation = PersistenceUtil.getProjectModel().getPresentation();
        Collection allProps = getM2().getFunctionManager().getFunctions();
        for (Iterator iterator = allProps.iterator(); iterator.hasNext();)
        {
            OMFunction prop = (OMFunction)iterator.next();
            if (!fProp2ExposedDispNamesMap.containsKey(prop))
                presentation.removeKeys(prop);
        }
    }


    /**
     * Considers every property of the class, inherited ones included, but only exposed ones. The
     * name is kept at this class when it is among the names collected for the property and either
     * no direct superclass has the property, the property is not defined there, or the superclass
     * shows a different name. Example: Person defines "name" shown as "Name". Subclass Employee
     * also computes "Name", so its entry is nulled and it inherits; "Employee Name" would be
     * written.
     */
    private void confirmOrRemovePropDisplayNames(OMSimpleClass cls, Presentation presentation)
    {
        Set props = cls.getAllProperties();
        for (Iterator itProps = props.iterator(); itProps.hasNext();)
        {
            OMFunction prop = (OMFunction)itProps.next();

            if (fProp2ExposedDispNamesMap.containsKey(prop))
            {
                OMSimpleClass superclsWithProp = cls.getDirectSuperclassWithProp(prop);

                String displayNameAtMyLevel = getExplicitDisplayNameOrConstruct(prop, cls);

                // Avoid copying display names from parent classes:
                if (fProp2ExposedDispNamesMap.containsValue(prop, getExplicitDisplayNameOrConstruct(prop, cls)) &&
                    (superclsWithProp == null || !prop.isDefinedIn(superclsWithProp) ||
                     !Utilities.areEqual(displayNameAtMyLevel, getExplicitDisplayNameOrConstruct(prop, superclsWithProp))))
                {
                    // Even a name that passes the checks is written only when the property's
                    // source package can carry exposed presentation; otherwise the existing entry
                    // is left as it is.
                    if (canHaveExposedPresentation(prop.getSourceClass().getNameSpace()))
                        presentation.putDisplayName(prop, cls, displayNameAtMyLevel);
                }
                else
                {
                    presentation.putDisplayName(prop, cls, null);
                }
            }
        }
    }


    /**
     * Uses the explicit name from the presentation resource for this class and falls back to the
     * property name, capitalized and split into words, so the result is never null for a named
     * property.
     */
    private String getExplicitDisplayNameOrConstruct(OMFunction prop, OMSimpleClass srcCls)
    {
        String displayName = prop.getDisplayNameFromPresentationResource(srcCls);

        if (displayName == null)
        {
            displayName = StringUtil.capitalizeAndBreakIntoWords(prop.getName());
        }
        return displayName;
    }


    private void fillExposedProps()
    {
        // Replaces the map on every call, so properties exposed in an earlier run do not linger.
        fProp2ExposedDispNamesMap = new MultiSetHashMap(2048, 4);

        Collection classes = getM2().getClassManager().getSimpleClasses();
        for (Iterator iterator = classes.iterator(); iterator.hasNext();)
        {
            OMSimpleClass cls = (OMSimpleClass)iterator.next();
            if (canBeExposed(cls))
            {
                fillExposedProps(cls);
            }
        }
    }


    /**
     * Classes of boolean datatype are always exposable. Lineage-flavor classes skip the package
     * check, and every other class must lie in a used package. Whatever passes those checks must
     * still map as an instance class, a union superclass or an analysis flavor; a class in an
     * unused package is rejected before its mapping type is looked at.
     */
    private boolean canBeExposed(OMSimpleClass cls)
    {
        if (cls.getDatatype() == UBoolean.TYPE)
            return true;

        if (!LineageUtil.isLineageFlavor(cls))
        {
            if (!fUsedPackageNames.contains(cls.getNameSpace().getName()))
                return false;
        }

        ClassMappingType classMappingType = cls.getMappingType();
        return classMappingType.isInstanceClassType()
               || classMappingType == ClassMappingType.UNION_SUPERCLASS
               || classMappingType == ClassMappingType.ANALYSIS_FLAVOR;
    }


    /**
     * Gathers a class's exposed properties from three sources: its search context, the visible
     * properties of its GUI definitions and the paths lineages include for it. Lineage flavors
     * also expose their own downstream and upstream direction properties.
     */
    private void fillExposedProps(OMSimpleClass cls)
    {
        addPropsInContext(cls);
        addPropsInAnyGuidef(cls);
        addPropsInAnyLineage(cls);

        if (LineageUtil.isLineageFlavor(cls))
        {
            addLineageDirectionProp(cls, LineageDirection.DOWNSTREAM);
            addLineageDirectionProp(cls, LineageDirection.UPSTREAM);
        }
    }


    private void addPropsInContext(OMSimpleClass cls)
    {
        // Only searchable classes contribute their context property.
        if (cls.isSearchable())
        {
            PropertyPath context = cls.getContext();
            addPropInContext(cls, context);
        }
    }


    /**
     * The context has to be a single-step path, as asserted, and its first property is exposed.
     * For a union property the first member path is processed in turn. The recursion stops when
     * getFirstMemberIfUnionProp hands back the same path object, which the identity comparison
     * detects.
     */
    private void addPropInContext(OMSimpleClass cls, PropertyPath context)
    {
        if (context != null)
        {
            assert context.size() == 1 : context + " in " + cls;
            addToExposedPropsMap(context.getFirst(), cls);

            PropertyPath firstPP = OMSimpleClass.getFirstMemberIfUnionProp(context);
            if (firstPP != context)
                addPropInContext(cls, firstPP);
        }
    }


    private void addLineageDirectionProp(OMSimpleClass lineageClass, LineageDirection lineageDirection)
    {
        OMFunction prop = lineageDirection.getFunction(lineageClass, false);
        addToExposedPropsMap(prop, lineageClass);
    }


    /**
     * Walks the visible properties of every GUI definition of the class and exposes only those
     * that are persisted in this class context.
     */
    private void addPropsInAnyGuidef(OMSimpleClass cls)
    {
        List allGuiDefs = cls.getAllGuiDefs();
        for (int i = 0; i < allGuiDefs.size(); i++)
        {
            ClassMDGUIDef guidef = (ClassMDGUIDef)allGuiDefs.get(i);
            List allVisibleProperties = guidef.getAllVisibleProperties();

            for (int j = 0; j < allVisibleProperties.size(); j++)
            {
                OMFunction prop = (OMFunction)allVisibleProperties.get(j);

                if (isPersisted(prop, cls))
                {
                    addToExposedPropsMap(prop, cls);
                }
            }
        }
    }


    /**
     * Only dynamic properties count as not persisted, and for view classes every property counts
     * as persisted. Dynamic on a normal class gives false; dynamic on a view class, or not dynamic
     * at all, gives true.
     */
    public static boolean isPersisted(OMFunction prop, OMSimpleClass srcCls)
    {
        return !isDynamic(prop) || srcCls.isViewClass();
    }


    /**
     * A property without a logical structural feature is never dynamic, so such properties always
     * count as persisted.
     */
    private static boolean isDynamic(OMFunction prop)
    {
        return prop.getLogicalEStructuralFeature() != null &&
               VRModelUtil.isDynamic(prop.getLogicalEStructuralFeature());
    }


    /**
     * For every lineage flavor, the first property of each path that lineage includes for this
     * class is exposed, so lineage-only properties keep their display names.
     */
    private void addPropsInAnyLineage(OMSimpleClass cls)
    {
        Set allLineages = LineageUtil.getAllLineageFlavorClasses();
        for (Iterator itLineages = allLineages.iterator(); itLineages.hasNext();)
        {
            OMSimpleClass lineage = (OMSimpleClass)itLineages.next();
            List propPathsInLineage = LineageUtil.getPropertiesInLineage(cls, lineage);
            for (int i = 0; i < propPathsInLineage.size(); i++)
            {
                PropertyPath pp = (PropertyPath)propPathsInLineage.get(i);
                OMFunction prop = pp.getFirst();
                addToExposedPropsMap(prop, cls);
            }
        }
    }


    /**
     * The display name is computed in the context of the given class, so one property reached
     * through several classes may collect several names.
     */
    private void addToExposedPropsMap(OMFunction prop, OMSimpleClass cls)
    {
        String dispName = getExplicitDisplayNameOrConstruct(prop, cls);
        fProp2ExposedDispNamesMap.add(prop, dispName);
    }


    private boolean canHaveExposedPresentation(OMNameSpace pkg)
    {
        // Requires that fUsedPackageNames was filled earlier in the same run.
        return fUsedPackageNames.contains(pkg.getName()) && !NON_EXPOSED_MODEL_NAMES.contains(pkg.getName());
    }


    /**
     * Keeps the ecore partitions whose package name is in the decorated set. The assertion
     * requires every partition to map to a namespace known to the manager.
     */
    private Collection getUsedPartitions()
    {
        final OMNameSpaceManager nsManager = getM2().getNameSpaceManager();
        final Set decoratedPackageNames = getDecoratedPackageNames(nsManager);
        final Collection ecorePartitions = getM2().getEcorePartitions();
        return CollectionUtil.getAllMatching(ecorePartitions.iterator(), new Filter()
        {
            public boolean accepts(Object o)
            {
                ModelPartition partition = (ModelPartition)o;
                String packageName = partition.getPackageName();
                assert nsManager.getNameSpace(packageName) != null : packageName;
                return decoratedPackageNames.contains(packageName);
            }
        });
    }


    /**
     * Builds the set of packages that need decoration files. A usage report maps each package to
     * the packages it uses, and its transitive closure is taken. XMetaBasePackage is always
     * included, and each exposed package adds its own name plus everything it transitively uses.
     * If A uses B and B uses C, exposing A yields A, B and C even when B and C are hidden. The
     * LinkedHashSet keeps insertion order.
     */
    private Set getDecoratedPackageNames(final OMNameSpaceManager nsManager)
    {
        MultiMap pkg2UsedPackageNames = new DecorationPackageUsageReporter().createReport();
        MultiMap pkg2TransitivelyUsedPackageNames = CollectionUtil.transitiveClosures(pkg2UsedPackageNames);

        Set decoratedPackageNames = new LinkedHashSet(pkg2TransitivelyUsedPackageNames.getTotalValueCount());
        decoratedPackageNames.add("XMetaBasePackage");
        for (Iterator iterator = nsManager.getNameSpaces().iterator(); iterator.hasNext();)
        {
            OMNameSpace pkg = (OMNameSpace)iterator.next();
            if (isExposed(pkg))
            {
                String name = pkg.getPhysicalEPackage().getName();
                decoratedPackageNames.add(name);

                Collection usedPkgNames = pkg2TransitivelyUsedPackageNames.getValues(name);
                if (usedPkgNames != null)
                    decoratedPackageNames.addAll(usedPkgNames);
            }
        }

        if (LOGGER.isDebugEnabled())
            logPkgNames(decoratedPackageNames, nsManager);
        return decoratedPackageNames;
    }


    /**
     * Only namespaces that wrap an EObject can be exposed. Visible ones always are; hidden ones
     * only while a ProjectTestCase is running and the package is listed among its isolated test
     * models.
     */
    private boolean isExposed(OMNameSpace pkg)
    {
        if (pkg.isWrappingEObject())
        {
            if (!pkg.isHidden())
                return true;

            if (UTestCase.getCurrentTestCase() instanceof ProjectTestCase &&
                CollectionUtil.contains(ProjectTestCase.ISOLATED_TEST_MODELS, pkg.getPhysicalEPackage().getName()))
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Logs the decorated names sorted, marking hidden ones as "hidden but used" so the log tells
     * direct exposure apart from inclusion through usage.
     */
    private void logPkgNames(Set decoratedPackageNames, final OMNameSpaceManager nsManager)
    {
        List sortedNames = CollectionUtil.getSortedCopy(decoratedPackageNames, null);
        LOGGER.debug(CollectionUtil.asString(sortedNames, new ElementPresenter()
        {
            public String present(Object obj)
            {
                String name = (String)obj;
                OMNameSpace pkg = nsManager.getNameSpace(name);
                if (pkg.isHidden())
                    return name + " (hidden but used)";
                else
                    return name + " (exposed)";
            }
        }, "Writing OMLs for packages:\n\t", "", "\n\t"));
    }


    /**
     * Serializes the view classes and writes them to metamodel.logical_views.oml. This file is
     * separate from common_decorations.oml, whose filter drops logical-view decorations.
     */
    private void writeViewClasses() throws ExtendedException
    {
        String viewClassOML = createViewClassOML();
        File viewClassFile = new File(DecorationsIOUtil.getLocalDecorationsDirectory(),
                                      "metamodel.logical_views.oml");
        IOUtil.writeToFile(viewClassFile, viewClassOML);
    }


    /**
     * Saves the presentation's modifiable properties under the given file name in the local
     * decorations directory and turns an IOException into the checked ExtendedIOException.
     */
    private File writePresentation(String key, Presentation presentation) throws ExtendedException
    {
        try
        {
            File presentationFile = new File(DecorationsIOUtil.getLocalDecorationsDirectory(), key);
            presentation.saveModifiableProperties(presentationFile);
            return presentationFile;
        }
        catch (IOException e)
        {
            throw new IOUtil.ExtendedIOException(e);
        }
    }


    /**
     * The "User" source key switches the decoration filter into common-decoration mode. With a
     * null partition and a null target, the text goes to common_decorations.oml.
     */
    public void writeCommonDecorations(File targetOutput) throws ExtendedException
    {
        writePartition(null,
                       createDecorationFilter("User"), targetOutput);
    }


    /**
     * Only user partitions are allowed here; system partitions go through writeM2SystemPartitions,
     * whose filter matches the source key exactly.
     */
    public void writePartition(ModelPartition partition, File targetOutput) throws ExtendedException
    {
        assert !partition.isSystemPartition();

        String expectedPartitionSrc = partition.getSourceKey();
        Filter partitionFilter = createDecorationFilter(expectedPartitionSrc);
        writePartition(partition, partitionFilter, targetOutput);
    }


    /**
     * Applies the same filter as writePartition but returns the serialized text instead of writing
     * it, so callers can compare it with the stored text from getCurrentPartitionOML.
     */
    public String createPartitionOML(String pkgName) throws ExtendedException
    {
        ModelPartition modelPartition = PersistenceUtil.getProjectModel().getMetaModel().getPartition(pkgName);
        assert !modelPartition.isSystemPartition();

        String expectedPartitionSrc = modelPartition.getSourceKey();
        Filter partitionFilter = createDecorationFilter(expectedPartitionSrc);
        String oml = serializeM2(partitionFilter);
        return oml;
    }


    public String getCurrentPartitionOML(String pkgName) throws ExtendedException
    {
        // An absent stored text yields an empty string; trimming and line-break normalization keep
        // whitespace-only changes out of comparisons.
        String oml = getDecorationText(pkgName);
        return normalizeForLiteralDiff(oml);
    }


    /**
     * Does nothing when metamodel access for testing is on. Otherwise the local files are uploaded
     * and then moved aside, leaving an empty directory for the next write.
     */
    public void upload() throws ExtendedException
    {
        if (!Config.isMetamodelAccessForTesting())
        {
            File decoDir = DecorationsIOUtil.getLocalDecorationsDirectory();
            DecorationsIOUtil.uploadDecorationsToDB(decoDir);
            moveFilesToBackupDir(decoDir);
        }
    }


    /**
     * Deletes any earlier backup, then tries to rename the decorations directory to the backup
     * name and recreates an empty one. If the rename fails, the files are copied into a new backup
     * directory and the originals deleted. Either way the decorations directory exists and is
     * empty afterwards, and the backup holds the last upload.
     */
    private void moveFilesToBackupDir(File decoDir)
    {
        File decoBackupDir = new File(decoDir.getAbsolutePath() + UPLOADED_DECS_DIR_SUFFIX);

        if (decoBackupDir.exists())
        {
            boolean clearedBackupDir = FileUtil.deleteDirectory(decoBackupDir);
            assert clearedBackupDir;
        }

        boolean renamed = decoDir.renameTo(decoBackupDir);

        if (renamed)
        {
            decoDir.mkdirs();
        }
        else
        {
            LOGGER.warn("Could not rename " + decoDir.getName() + " to " + decoBackupDir.getName() +
                        "\n\tMoving the content instead.");
            decoBackupDir.mkdirs();
            FileUtil.copyAllFilesNoXCOPY(decoDir.getAbsolutePath(), decoBackupDir.getAbsolutePath(), true);
            boolean allDeleted = FileUtil.deleteContent(decoDir);
            assert allDeleted;
        }
    }


    /**
     * Builds the per-concept filter for one decoration file. A "User" concept is mapped to the
     * concept it decorates. In common mode it is accepted when that concept is itself "User" and
     * outside the logical-views folder; in partition mode, when that concept belongs to the
     * expected source. A non-user concept is accepted only when it is an OMConcept of the expected
     * source that carries user decorations.
     */
    private Filter createDecorationFilter(String expectedDecoratedConceptSrc)
    {
        final boolean filteringForCommonDecorations = expectedDecoratedConceptSrc == "User";

        Filter partitionFilter = new Filter()
        {
            public boolean accepts(Object o)
            {
                assert AssertionUtil.assertNonNullInstanceOf(LockableConcept.class, o);
                LockableConcept lockableConcept = (LockableConcept)o;
                String src = lockableConcept.getSrc();

                if ("User".equals(src))
                {
                    OMConcept decoratedConcept = getDecoratedConcept(lockableConcept);
                    // Concepts whose decorated concept resolves to null, such as non-persisted
                    // properties, are left out of every decoration file.
                    if (decoratedConcept == null)
                        return false;

                    boolean hasCommonDecorationSrc = "User"
                            .equals(decoratedConcept.getSrc());

                    if (filteringForCommonDecorations)
                    {
                        // Don't write View Class decorations together with common ones, because they are stored in another file.
                        return hasCommonDecorationSrc &&
                               decoratedConcept.getFolder() != decoratedConcept.getM2Api().get_metamodel_logical_views();
                    }
                    else
                    {
                        // A collected user Item must belong to a concept that has user descriptors:
                        assert isDecorated(decoratedConcept) :
                                "\n\tNot decorated: " + StringUtil.toStringWithClassName(decoratedConcept) +
                                "\n\tlockableConcept: " + StringUtil.toStringWithClassName(lockableConcept);
                        return !hasCommonDecorationSrc && hasECoreSrc(decoratedConcept, expectedDecoratedConceptSrc);
                    }
                }
                else
                {
                    // Non-user concepts are written only when they carry at least one user
                    // decoration, so undecorated ecore concepts stay out of the partition files.
                    return    lockableConcept instanceof OMConcept 
                           && hasECoreSrc((OMConcept) lockableConcept, expectedDecoratedConceptSrc) 
                           && isDecorated((OMConcept) lockableConcept);
                }
            }
        };
        return partitionFilter;
    }


    /**
     * Accepts a concept whose source equals the expected key outright. Otherwise it compares the
     * EPackage of a wrapping namespace, class or property with the key minus an optional ".oml".
     * Example: with the key "ApartmentModel.oml", a class whose src differs but whose physical
     * EPackage is named "ApartmentModel" matches. A non-wrapping concept never matches.
     */
    private boolean hasECoreSrc(OMConcept concept, String expectedDecoratedConceptSrc)
    {
        String src = concept.getSrc();
        assert !"User".equals(src) : "Only non-user here. Concept src="
                + src + "; expectedDecoratedConceptSrc=" + expectedDecoratedConceptSrc;

        if (expectedDecoratedConceptSrc.equals(src))
        {
            return true;
        }
        else
        {
            if (concept.isWrappingEObject())
            {
                // A folder, a class or a property
                EPackage epkg;

                if (concept instanceof OMNameSpace)
                {
                    OMNameSpace folder = (OMNameSpace)concept;
                    epkg = folder.getPhysicalEPackage();
                }
                else
                {
                    if (concept instanceof OMSimpleClass)
                    {
                        OMSimpleClass cls = (OMSimpleClass)concept;
                        epkg = cls.getPhysicalEPackage();
                    }
                    else
                    {
                        if (concept instanceof OMFunction)
                        {
                            OMFunction prop = (OMFunction)concept;
                            epkg = prop.getSourceClass().getPhysicalEPackage();
                        }
                        else
                        {
                            assert false;
                            return false;
                        }
                    }
                }

                // Partition source keys may carry the file extension, while EPackage names do not.
                expectedDecoratedConceptSrc = StringUtil.removeOptionalSuffix(expectedDecoratedConceptSrc, ".oml");

                return expectedDecoratedConceptSrc.equals(epkg.getName());
            }
            else
            {
                return false;
            }
        }
    }


    /**
     * Returns true at the first active "User" item; a concept without such items is not decorated.
     */
    private boolean isDecorated(OMConcept concept)
    {
        // User items of the inverse meta property do not count as decorations.
        for (Iterator iterator = concept.getAllActiveItems().iterator(); iterator.hasNext();)
        {
            Item item = (Item)iterator.next();
            if ("User".equals(item.getSrc()) &&
                item.getMetaProp() != MetaMetaModelApi.get_metamodel_information_model_Property_inverse(3))
                return true;
        }
        return false;
    }


    /**
     * Maps a lockable concept to the concept whose partition stores its decorations. A result of
     * null means the concept is skipped by the filter. Properties that are not persisted,
     * PropertyMDGUIDefs of such properties and unlisted types all yield null. Properties,
     * constraints, GUI defs and items are resolved through their hosting class, owner or
     * graphically defined class.
     */
    private OMConcept getDecoratedConcept(LockableConcept lc)
    {
        OMConcept decoratedConcept = null;

        // Classes resolve through their closest physically backed class; every other branch ends
        // up in this case or returns a namespace.
        if (lc instanceof OMSimpleClass)
        {
            return getClosestPhysicallyBackedClass((OMSimpleClass)lc);
        }
        else if (lc instanceof OMFunction)
        {
            OMFunction prop = (OMFunction)lc;

            if (!isPersisted(prop, prop.getSourceClass()))
                return null;

            // Resolves through the hosting class rather than the source class, so base-package
            // properties are stored with the class they point to or mark.
            decoratedConcept = getDecoratedConcept(getHostingClass(prop));
        }
        else if (lc instanceof OMNameSpace)
        {
            OMNameSpace ns = (OMNameSpace)lc;
            decoratedConcept = ns;
        }
        else if (lc instanceof OMClassConstraint)
        {
            OMClassConstraint constraint = (OMClassConstraint)lc;
            decoratedConcept = getDecoratedConcept(constraint.getOwner());
        }
        else if (lc instanceof PropertyMDGUIDef)
        {
            PropertyMDGUIDef propGuidef = (PropertyMDGUIDef)lc;
            if (!isPersisted(propGuidef.getPropertyToDisplay(), propGuidef.getGraphicallyDefinedClass()))
                return null;
            decoratedConcept = getDecoratedConcept(propGuidef.getGraphicallyDefinedClass());
        }
        else if (lc instanceof MDGUIDef)
        {
            MDGUIDef mdguiDef = (MDGUIDef)lc;
            decoratedConcept = getDecoratedConcept(mdguiDef.getGraphicallyDefinedClass());
        }
        else if (lc instanceof Item)
        {
            Item item = (Item)lc;
            decoratedConcept = getDecoratedConcept(item.getMdObjectOwner());
        }

        return decoratedConcept;
    }


    /**
     * View classes are stored as they are. A GUIDEF_HOLDER class is replaced by its single
     * superclass, as asserted, before resolution. The backed class or derivation base is returned,
     * or the class itself when there is none. A union superclass whose base lies in
     * XMetaBasePackage is stored with its first union member instead.
     */
    private OMConcept getClosestPhysicallyBackedClass(OMSimpleClass cls)
    {
        if (cls.isViewClass())
            return cls;

        if (cls.getMappingType() == ClassMappingType.GUIDEF_HOLDER)
        {
            List superClasses = cls.getSuperClassesUnsorted();
            assert superClasses.size() == 1;
            cls = (OMSimpleClass)superClasses.get(0);
        }

        OMSimpleClass eWrapper = cls.getBackedSelfOrDerivationBaseClass();
        if (eWrapper == null)
            return cls;

        if (isUnionAtBasePackageLevel(cls, eWrapper))
        {
            OMSimpleClass firstUnionMember = getFirstUnionMember(cls);
            // The member is resolved again, because it may itself be derived and need its own
            // backed class.
            return getDecoratedConcept(firstUnionMember);
        }

        return eWrapper;
    }


    /**
     * True only for a union superclass whose derivation base sits in XMetaBasePackage, the case
     * where the base package cannot hold the decorations.
     */
    private boolean isUnionAtBasePackageLevel(OMSimpleClass possiblyDerivedCls, OMSimpleClass derivationBaseCls)
    {
        return derivationBaseCls.getNameSpace().getName().equals("XMetaBasePackage") &&
               possiblyDerivedCls.getMappingType() == ClassMappingType.UNION_SUPERCLASS;
    }


    /**
     * Sorting by full name makes the choice of member deterministic across runs; the union is
     * expected to have at least one member.
     */
    private OMSimpleClass getFirstUnionMember(OMSimpleClass cls)
    {
        List unionMembers = CollectionUtil.getSortedCopy(ClassMappingType.UNION_SUPERCLASS.getSubclasses(cls),
                                                         OMSimpleClass.FULL_NAME_COMPARATOR);
        OMSimpleClass firstUnionMember = (OMSimpleClass)unionMembers.get(0);
        return firstUnionMember;
    }


    /**
     * A phantom inverse property is hosted by its target class; other properties by their source
     * class. The exception is XMetaBasePackage: there a non-primitive property is hosted by its
     * target, and a primitive custom property backed by ScopedBooleanAnnotation by its marker
     * class. Any other primitive keeps the base-package source class.
     */
    public static OMSimpleClass getHostingClass(OMFunction prop)
    {
        OMSimpleClass hostingClass;
        if (prop.isPhantomAndInverse())
        {
            hostingClass = prop.getSimpleTargetOf();
        }
        else
        {
            hostingClass = prop.getSourceClass();

            if (isInXMetaBasePackage(hostingClass))
            {
                if (!prop.isPrimitive())
                    hostingClass = prop.getSimpleTargetOf();
                else if (prop.getMappingType() == PropMappingType.CUSTOM)
                {
                    VRCustomValueProvider provider = PropMappingType.CUSTOM.getProvider(prop);
                    if (provider instanceof ScopedBooleanAnnotation)
                    {
                        ScopedBooleanAnnotation booleanProvider = (ScopedBooleanAnnotation)provider;
                        hostingClass = (OMSimpleClass)OM2VRConverterUtil.toOMConcept(booleanProvider.getMarkerClass(prop));
                    }
                }
            }
        }
        return hostingClass;
    }


    private static boolean isInXMetaBasePackage(OMSimpleClass hostingClass)
    {
        // A namespace without a physical EPackage is never treated as the base package.
        EPackage physicalEPackage = hostingClass.getNameSpace().getPhysicalEPackage();

        if (physicalEPackage != null && "XMetaBasePackage".equals(physicalEPackage.getName()))
            return true;
        else
            return false;
    }


    /**
     * Writes each system partition with a filter that accepts only concepts whose src equals that
     * partition's source key exactly. The private writePartition puts the file under the metamodel
     * directory rather than the local decorations directory.
     */
    public void writeM2SystemPartitions() throws ExtendedException
    {
        Collection systemPartitions = getM2().getSystemPartitions();
        for (Iterator iterator = systemPartitions.iterator(); iterator.hasNext();)
        {
            ModelPartition partition = (ModelPartition)iterator.next();
            assert partition.isSystemPartition();

            // Captured as a final local so each anonymous filter keeps its own partition's key.
            final String modelPartitionSrcKey = partition.getSourceKey();

            Filter partitionFilter = new Filter()
            {
                public boolean accepts(Object o)
                {
                    assert AssertionUtil.assertNonNullInstanceOf(LockableConcept.class, o);
                    return modelPartitionSrcKey.equals(((LockableConcept)o).getSrc());
                }
            };
            writePartition(partition, partitionFilter, null);
        }
    }


    private File backupDir(String backupDirNameBase)
    {
        assert EnvUtil.assertWorkingDirectoryExceptForWebApp();

        File resourceMMDir = new File(Config.getRelativeMetamodelDirPath());
        if (!resourceMMDir.exists())
            return null;

        File backupDir = FileUtil.addVersionedDirUnderLocalTemp(backupDirNameBase);
        FileUtil.copyAllFiles(resourceMMDir.getAbsolutePath(), backupDir.getAbsolutePath(), false);
        return backupDir;
    }


    /**
     * An explicit target file wins. Otherwise a null partition writes common_decorations.oml, a
     * user partition writes a local file named by its source key, and a system partition writes
     * into the metamodel directory. In testing mode, when the file exists, the normalized old and
     * new texts are compared and any difference is printed before the file is overwritten.
     */
    private void writePartition(ModelPartition partition, Filter partitionFilter, File targetOutput) throws ExtendedException
    {
        // Serialization runs first, so the concept filter sees the model as it stands after the
        // earlier steps of the run.
        String oml = serializeM2(partitionFilter);

        File newOmlFile = null;
        if (targetOutput == null)
        {
            String relPath;
            if (partition == null)
                relPath = DecorationsIOUtil.getLocalDecorationFile("common_decorations.oml").
                        getAbsolutePath();
            else if (!partition.isSystemPartition())
                relPath = DecorationsIOUtil.getLocalDecorationFile(partition.getSourceKey()).getAbsolutePath();
            else
            {
                relPath = Config.getRelativeMetamodelDirPath() + partition.getSourceKey();
            }
            newOmlFile = new File(relPath);
        }
        else
        {
            newOmlFile = targetOutput;
        }

        if (Config.isMetamodelAccessForTesting() && newOmlFile.exists())
        {
            // When testing, print the differences to the previously written file:

            assert newOmlFile.exists();
            assert newOmlFile.isFile();
            String prevContent = IOUtil.toString(newOmlFile);

            String diff = AssertionUtil.getStringDiffOrNullIfEqual(normalizeForLiteralDiff(prevContent),
                                                                   normalizeForLiteralDiff(oml), "");

            if (diff != null)
                System.out.println("diff = \n" + diff);
        }

        IOUtil.writeToFile(newOmlFile, oml);
    }


    /**
     * Streams the metamodel through SAXOntologyWriter with an "Ontology" root element, keeping
     * only concepts the filter accepts. The bytes are decoded as UTF-8 and the XML is laid out
     * again, so equal models give equal text.
     */
    private String serializeM2(Filter conceptFilter) throws OntologyIOException
    {
        SAXOntologyWriter writer = new SAXOntologyWriter("Ontology");
        writer.setConceptFilter(conceptFilter);

        ByteArrayOutputStream out = new ByteArrayOutputStream(50000);
        OutputStreamWriter outWriter = new OutputStreamWriter(out, IOUtil.UTF_8_CHARSET);

        writer.write(getM2(), outWriter);

        String oml = null;
        try
        {
            oml = out.toString(IOUtil.UTF_8_CHARSET.name());
        }
        catch (UnsupportedEncodingException e)
        {
            AssertionUtil.failOrLogError("", e);
        }

        oml = XMLUtil.autoLayout(oml);

        return oml;
    }


    /**
     * Trimming and line-break normalization keep CRLF/LF differences and surrounding whitespace
     * out of text comparisons.
     */
    private String normalizeForLiteralDiff(String oml)
    {
        return StringUtil.normalizeLineBreaks(oml.trim());
    }


    /**
     * Looks up the metamodel on every call, so the current project model is used even after a
     * context reset.
     */
    private static OntologyImpl getM2()
    {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }


    /**
     * Deletes every local decoration file, resets the project context and reloads the model from
     * the remaining stored decorations. A reload failure is logged, not thrown, so the deleted
     * files stay deleted either way.
     */
    public void revertDecorations()
    {
        File localDecorationsDirectory = DecorationsIOUtil.getLocalDecorationsDirectory();
        boolean allDeleted = FileUtil.deleteContent(localDecorationsDirectory);
        assert allDeleted;

        PersistenceUtil.resetProjectContext();
        try
        {
            PersistenceUtil.getProjectModel();
        }
        catch (Exception e)
        {
            LOGGER.error("Error in refreshing tree models", e);
        }
    }


    public void importAllLineageTypes(File importLocation) throws ExtendedException
    {
        assert importLocation.isDirectory();
        // Picks only regular files ending in ".oml"; each is imported through its own
        // OntologyFactory, in the order listFiles returns them.
        File[] files = importLocation.listFiles(new FileFilter()
        {
            public boolean accept(File pathname)
            {
                return pathname.isFile() && pathname.getName().endsWith(".oml");
            }
        });
        for (int i = 0; i < files.length; i++)
        {
            File file = files[i];
            new OntologyFactory().importLineage(file);
        }
    }


    /**
     * Writes one file per lineage flavor class into the export location.
     */
    public void exportAllLineageTypes(File exportLocation) throws ExtendedException
    {
        Set flavorClasses = LineageUtil.getAllLineageFlavorClasses();
        for (Iterator iterator = flavorClasses.iterator(); iterator.hasNext();)
        {
            OMSimpleClass flavor = (OMSimpleClass)iterator.next();
            exportLineage(flavor, exportLocation);
        }
    }


    public File exportLineage(OMSimpleClass flavor, File exportLocation) throws ExtendedException
    {
        // The file name is the flavor's local name minus an optional "Item" suffix, plus ".oml":
        // "DataFlowItem" becomes "DataFlow.oml".
        String outfileName = StringUtil.removeOptionalSuffix(flavor.getLocalName(), "Item") + ".oml";
        File outputFile = new File(exportLocation, outfileName);

        final Set flavorRelatedConcepts = gatherAnalysisConcepts(flavor);

        final OMFunctionInterface superClassesMetaprop = OMInfFunctionLookup.getOMFunctionInterface(
                OMInfFunctionLookup.CLASS_SUPER_CLASSES_INF_PROP_NAME, getM2().getMetamodel());

        // A super-class item is accepted when its subclass is not a view class and either end is a
        // related concept, or the superclass is the flavor itself. Any other item is accepted when
        // its owner is related, and every other concept when it is in the set.
        Filter exportFilter = new SingleFileExportFilter()
        {
            public boolean accepts(Object o)
            {
                if (o instanceof Item)
                {
                    Item item = (Item)o;
                    if (item.getMetaProp() == superClassesMetaprop)
                    {
                        OMSimpleClass superClass = (OMSimpleClass)item.getValueAsObject();
                        OMSimpleClass subClass = (OMSimpleClass)item.getMdObjectOwner();

                        if (subClass.isViewClass())
                        {
                            return false;
                        }
                        return flavorRelatedConcepts.contains(subClass) ||
                               flavorRelatedConcepts.contains(superClass) ||
                               superClass == flavor;
                    }
                    else
                    {
                        return flavorRelatedConcepts.contains(item.getMdObjectOwner());
                    }
                }
                else
                {
                    return flavorRelatedConcepts.contains(o);
                }
            }
        };

        String oml = serializeM2(exportFilter);

        IOUtil.writeToFile(outputFile, oml);
        LOGGER.info("Written analysis to " + outputFile.getAbsoluteFile() +
                    "\n\tRelated concepts count: " + flavorRelatedConcepts.size());
        return outputFile;
    }


    /**
     * Collects the flavor, its direct properties and its subproperty constraints. Each direct
     * subclass then adds the concepts that infer it, plus any subproperty constraint whose super
     * property starts at the flavor, along with the concepts on that constraint's sub-property
     * path. The LinkedHashSet keeps insertion order and drops duplicates.
     */
    public Set gatherAnalysisConcepts(OMSimpleClass flavor)
    {
        Set flavorRelatedConcepts = new LinkedHashSet(89);
        flavorRelatedConcepts.add(flavor);
        flavorRelatedConcepts.addAll(flavor.getDirectProperties());
        flavorRelatedConcepts.addAll(flavor.getConstraintList(OMClassConstraint.SUBPROPERTY_CONSTRAINT));

        List flavorSubclasses = flavor.getDirectSubclasses();
        for (int i = 0; i < flavorSubclasses.size(); i++)
        {
            OMSimpleClass subcls = (OMSimpleClass)flavorSubclasses.get(i);
            addRelatedConceptsIfInferred(subcls, flavorRelatedConcepts);

            List subPPConstraints = subcls.getConstraintList(OMClassConstraint.SUBPROPERTY_CONSTRAINT);
            for (int j = 0; j < subPPConstraints.size(); j++)
            {
                SubPropertyConstraint subPPCons = (SubPropertyConstraint)subPPConstraints.get(j);
                if (subPPCons.getSuperProperty().getFirst().getSourceClass() == flavor)
                {
                    flavorRelatedConcepts.add(subPPCons);
                    addRelatedConcepts(subPPCons.getSubProperty(), flavorRelatedConcepts);
                }
            }
        }

        return flavorRelatedConcepts;
    }


    /**
     * Adds, for every step of the path, the direct property and, when present, the class the step
     * casts its target to.
     */
    private void addRelatedConcepts(PropertyPath pp, Set flavorRelatedConcepts)
    {
        int ppSize = pp.size();
        for (int i = 0; i < ppSize; i++)
        {
            PropertyPathStep step = pp.getStep(i);
            OMFunction prop = step.getDirectProperty();
            addRelatedConceptsIfInferred(prop, flavorRelatedConcepts);
            OMSimpleClass castedTarget = step.getCastedTargetSimpleClass();
            if (castedTarget != null)
                addRelatedConceptsIfInferred(castedTarget, flavorRelatedConcepts);
        }
    }


    /**
     * Acts only on inferred properties, those not wrapping an EObject and not inverse phantoms. It
     * adds the property, its inverse and its target class, then follows whatever defines it.
     * Indirect phantoms follow their reference path and filters, restriction phantoms their
     * restricted reference, and custom properties their provider's used elements. Ecore-backed
     * properties add nothing.
     */
    private void addRelatedConceptsIfInferred(OMFunction prop, Set flavorRelatedConcepts)
    {
        if (!prop.isWrappingEObject() && !prop.isInversePhantom())
        {
            flavorRelatedConcepts.add(prop);
            flavorRelatedConcepts.add(prop.getInverse());

            addRelatedConceptsIfInferred(prop.getSimpleTargetOf(), flavorRelatedConcepts);

            PropMappingType mappingType = prop.getMappingType();
            if (prop.isIndirectPhantom())
            {
                addRelatedConceptsForDerivedFromIndirect(prop, flavorRelatedConcepts);
            }
            else
            {
                if (prop.isIndirectPhantomInverse())
                {
                    // For the inverse of an indirect phantom, the forward property holds the
                    // reference path and filters, so those are followed.
                    addRelatedConceptsForDerivedFromIndirect((OMFunction)prop.getInverse(), flavorRelatedConcepts);
                }
                else if (prop.isTargetRestrictionPhantom())
                {
                    addRelatedConceptsIfInferred(prop.getTargetRestrictedReference(), flavorRelatedConcepts);
                }
                else if (prop.isTargetRestrictionPhantomInverse())
                {
                    OMFunction restrictedProp = (OMFunction)prop.getInverse();
                    addRelatedConceptsIfInferred(restrictedProp.getTargetRestrictedReference(), flavorRelatedConcepts);
                }
                else if (mappingType == PropMappingType.CUSTOM)
                {
                    VRCustomValueProvider provider = PropMappingType.CUSTOM.getProvider(prop);
                    addUsedConcepts(provider, prop, flavorRelatedConcepts);
                }
            }
        }
    }


    /**
     * Only derived-value providers report the model elements they use. Each used EClass, VRPath or
     * structural feature is converted back to its ontology concept and added; other providers
     * contribute nothing.
     */
    private void addUsedConcepts(VRCustomValueProvider provider, OMFunction prop, Set flavorRelatedConcepts)
    {
        if (provider instanceof VRDerivedValueProvider)
        {
            VRDerivedValueProvider derivedValueProvider = (VRDerivedValueProvider)provider;

            String param = PropMappingType.CUSTOM.getParameter(prop);
            EClass containingEClass = (EClass)prop.getSourceClass().getLogicalEConcept();
            Set usedEModelElements = derivedValueProvider.getUsedModelElements(containingEClass, param, false);

            for (Iterator iterator = usedEModelElements.iterator(); iterator.hasNext();)
            {
                ENamedElement element = (ENamedElement)iterator.next();
                if (element instanceof EClass)
                {
                    EClass eClass = (EClass)element;
                    addRelatedConceptsIfInferred((OMSimpleClass)OM2VRConverterUtil.toOMConcept(eClass),
                                                 flavorRelatedConcepts);
                }
                else if (element instanceof VRPath)
                {
                    VRPath vrPath = (VRPath)element;
                    addRelatedConcepts(OM2VRConverterUtil.toPropertyPath(vrPath), flavorRelatedConcepts);
                }
                else if (element instanceof EStructuralFeature)
                {
                    EStructuralFeature feature = (EStructuralFeature)element;
                    addRelatedConceptsIfInferred((OMFunction)OM2VRConverterUtil.toOMConcept(feature),
                                                 flavorRelatedConcepts);
                }
            }
        }
    }


    /**
     * Adds the concepts on the indirect reference path and on every target-filter path. A filter
     * that is not a one-path filter is taken to be a values-equality filter, and both its source
     * and target paths are followed.
     */
    private void addRelatedConceptsForDerivedFromIndirect(OMFunction derivedFromIndirect, Set flavorRelatedConcepts)
    {
        addRelatedConcepts(derivedFromIndirect.getIndirectPhantomReference(), flavorRelatedConcepts);

        List targetFilters = derivedFromIndirect.getTargetFilters();
        for (int i = 0; i < targetFilters.size(); i++)
        {
            OMFunction.TargetFilter targetFilter = (OMFunction.TargetFilter)targetFilters.get(i);
            if (targetFilter instanceof OMFunction.OnePPTargetFilter)
            {
                OMFunction.OnePPTargetFilter onePPTargetFilter = (OMFunction.OnePPTargetFilter)targetFilter;
                addRelatedConcepts(onePPTargetFilter.getPP(), flavorRelatedConcepts);
            }
            else
            {
                assert AssertionUtil.assertNonNullInstanceOf(OMFunction.PPValuesEqualityFilter.class, targetFilter);

                OMFunction.PPValuesEqualityFilter twoPPTargetFilter = (OMFunction.PPValuesEqualityFilter)targetFilter;
                addRelatedConcepts(twoPPTargetFilter.getSourcePP(), flavorRelatedConcepts);
                addRelatedConcepts(twoPPTargetFilter.getTargetPP(), flavorRelatedConcepts);
            }
        }
    }


    /**
     * A class inferred by attribute value brings in its lookup table, the table's value and
     * subclass paths, every sibling inferred by the same table, and then, recursively, its parent.
     * A class inferred by a non-null property brings in all siblings from the same base and the
     * base's paths. Classes of other mapping types add nothing.
     */
    private void addRelatedConceptsIfInferred(OMSimpleClass subcls, Set flavorRelatedConcepts)
    {
        ClassMappingType mappingType = subcls.getMappingType();

        if (mappingType == ClassMappingType.SUBCLASS_BY_ATTR_VALUE)
        {
            LookupTableConstraint inferringLUT = subcls.getInferringLUT();
            flavorRelatedConcepts.add(inferringLUT);
            addRelatedConcepts(inferringLUT.getValuePropForInferring(), flavorRelatedConcepts);
            addRelatedConcepts(inferringLUT.getSubclassPropForInferring(), flavorRelatedConcepts);

            OMSimpleClass parent = subcls.getDerivationBaseClass();
            List siblingClasses = parent.getDirectSubclasses();
            for (int j = 0; j < siblingClasses.size(); j++)
            {
                OMSimpleClass siblingCls = (OMSimpleClass)siblingClasses.get(j);
                if (siblingCls.getMappingType() == ClassMappingType.SUBCLASS_BY_ATTR_VALUE &&
                    siblingCls.getInferringLUT() == inferringLUT)
                {
                    flavorRelatedConcepts.add(siblingCls);
                }
            }

            addRelatedConceptsIfInferred(parent, flavorRelatedConcepts);
        }
        else if (mappingType == ClassMappingType.SUBCLASS_BY_NON_NULL_PROP)
        {
            OMSimpleClass baseClass = subcls.getDerivationBaseClass();
            Collection siblingClasses = ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getSubclasses(baseClass);
            flavorRelatedConcepts.addAll(siblingClasses);
            Collection ppList = ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getPPs(baseClass);
            for (Iterator iterator = ppList.iterator(); iterator.hasNext();)
            {
                PropertyPath pp = (PropertyPath)iterator.next();
                addRelatedConcepts(pp, flavorRelatedConcepts);
            }
        }
    }


    public String getViewClassOML() throws ExtendedException
    {
        return getDecorationText("metamodel.logical_views.oml");
    }


    public String getStoredViewClassPresentation() throws ExtendedException
    {
        return getDecorationText("metamodel.view_class_presentation.oml");
    }


    public String getStoredPresentation() throws ExtendedException
    {
        // The stored presentation is read inside a read session; the other two getters read
        // without opening one.
        return (String)ApiAction.executeInReadSession(new Command()
        {
            public Object execute() throws ExtendedException
            {
                return getDecorationText("metamodel.presentation.oml");
            }
        });
    }
    
    
    /**
     * Reads stored text through the configured metamodel reader and returns an empty string when
     * no reader exists for the key.
     */
    private String getDecorationText(String key) throws ExtendedException
    {
        Reader reader = Config.getMetamodelReader(key, false);
        String oml = reader == null ? "" : IOUtil.toString(reader);

        if (LOGGER.isDebugEnabled())
            LOGGER.debug("Loaded OML:\n\n" + oml);
        return oml;
    }


    public void uploadViewClassOML(String omlContent)
    {
        // The package folder is the file key without its extension, here
        // "metamodel.logical_views".
        String folderName = FileUtil.removeFileExtension("metamodel.logical_views.oml");
        DecorationsIOUtil.uploadDecorationsForPackage(folderName, omlContent);
    }


    public void uploadViewClassPresentation(String propertiesContent)
    {
        String folderName = FileUtil.removeFileExtension("metamodel.view_class_presentation.oml");
        DecorationsIOUtil.uploadDecorationsForPackage(folderName, propertiesContent);
    }


    /**
     * Uploads the current view classes and the working view-class presentation straight from
     * memory, without the local files.
     */
    public void uploadViewClasses()
    {
        String oml = createViewClassOML();

        if (LOGGER.isDebugEnabled())
            LOGGER.debug("Uploading view classes OML:\n\n" + oml);
        uploadViewClassOML(oml);
        uploadViewClassPresentation(getWorkingViewClassPresentationAsString());
    }


    /**
     * Serializes only concepts in the logical-views folder. Namespaces are rejected, so the folder
     * itself is not written. Classes are placed by their namespace, properties by their source
     * class, other MDObjects by their folder and items by their owner's folder. The checked
     * OntologyIOException is wrapped in VRCoreException, since this method declares no checked
     * exceptions.
     */
    public String createViewClassOML()
    {
        String expectedDecoratedConceptSrc
                = StringUtil.removeOptionalSuffix("metamodel.logical_views.oml", ".oml");

        String oml = null;
        try
        {
            oml = serializeM2(new Filter()
            {
                public boolean accepts(Object concept)
                {
                    if (concept instanceof OMNameSpace)
                        return false;

                    OMNameSpace folder;
                    // Checked before the general MDObject branch so that classes are placed by
                    // their namespace.
                    if (concept instanceof OMSimpleClass)
                    {
                        OMSimpleClass cls = (OMSimpleClass)concept;
                        folder = cls.getNameSpace();
                    }
                    else if (concept instanceof OMFunction)
                    {
                        OMFunction prop = (OMFunction)concept;
                        folder = prop.getSourceClass().getNameSpace();
                    }
                    else if (concept instanceof MDObject)
                    {
                        MDObject mdo = (MDObject)concept;
                        folder = mdo.getFolder();
                    }
                    else if (concept instanceof Item)
                    {
                        Item item = (Item)concept;
                        folder = item.getMdObjectOwner().getFolder();
                    }
                    else
                    {
                        assert false : concept;
                        return false;
                    }

                    assert folder != null : concept;

                    // Compares the folder's full name with the file key minus ".oml".
                    return expectedDecoratedConceptSrc.equals(folder.getFullName());
                }
            });
            return oml;
        }
        catch (OntologyIOException e)
        {
            throw new VRCoreException("", e);
        }
    }


    public String getWorkingViewClassPresentationAsString()
    {
        return PersistenceUtil.getProjectModel().getViewClassPresentation().getModifiablePropertiesAsString();
    }


    public String getFormatPatternsAsString()
    {
        return new FormatExternalizer().getFormatPatternsAsString();
    }


    /**
     * Runs writeM2Decorations against every ecore model, three times or once in the minimal suite.
     * Each round checks for invalidities before and after writing and reopens the model, and the
     * local decorations are restored in finally.
     */
    public static class ModelStorageWithAllModelsTest extends MDTestCase implements ChangesM2ConceptsTestable
    {
        @Override
        public String getUsedEcorePackageURI()
        {
            return "ECORE_MODELS_ALL";
        }


        public ModelStorageWithAllModelsTest(String s)
        {
            super(s);
        }


        public void testWriteM2UserPartitions() throws Exception
        {
            backupLocalDecorations();

            try
            {
                int repeats = VRTestCase.isRunningMinimalTestSuite() ? 1 : 3;

                UserRequestActor actor = createUserRequestActor();
                for (int i = 0; i < repeats; i++)
                {
                    actor.run(new TestRunnable()
                    {
                        public void run() throws Exception
                        {
                            checkNoInvalidities();
                            ModelStorage.getInstance().writeM2Decorations();
                            checkNoInvalidities();
                        }
                    });

                    forceReopen();
                }
            }
            finally
            {
                restoreAllLocalDecorations();
            }
        }


        /**
         * Runs the same cycle once without reopening and has no restore step, so the written files
         * remain in the local decorations directory.
         */
        public void manual_WriteM2UserPartitions() throws Exception
        {
            backupLocalDecorations();

            int repeats = 1;

            UserRequestActor actor = createUserRequestActor();
            for (int i = 0; i < repeats; i++)
            {
                actor.run(new TestRunnable()
                {
                    public void run() throws Exception
                    {
                        checkNoInvalidities();
                        ModelStorage.getInstance().writeM2Decorations();
                        checkNoInvalidities();
                    }
                });
            }
        }


        /**
         * Clears the archive location, exports every lineage type, checks the session, imports
         * them all back and checks again, each step under a performance check.
         */
        public void testArchiveAnalysisTypes_SkipInBuildSanity() throws Exception
        {
            final File testArchiveLocation = MDAbstractAnalysisTest.getTestArchiveLocation();
            FileUtil.deleteContent(testArchiveLocation);
            PersistenceUtil.getProjectModel();

            checkPerformance("exportAllLineageTypes", new Runnable()
            {
                public void run()
                {
                    try
                    {
                        getInstance().exportAllLineageTypes(testArchiveLocation);
                    }
                    catch (ExtendedException e)
                    {
                        AssertionUtil.failOrLogError("", e);
                    }
                }
            }, 50L, 120L);

            checkNoInvaliditiesInSession();

            checkPerformance("importAllLineageTypes", new Runnable()
            {
                public void run()
                {
                    try
                    {
                        getInstance().importAllLineageTypes(testArchiveLocation);
                    }
                    catch (ExtendedException e)
                    {
                        AssertionUtil.failOrLogError("", e);
                    }
                }
            }, 50L, 120L);

            checkNoInvaliditiesInSession();
        }
    }


    /**
     * Tests against the apartment model with automatic session management off, so each test opens
     * its own read or write sessions through ApiAction.
     */
    public static class ModelStorageTest extends AbstractModelStorageTest
    {
        /**
         * Fixed image data and file name stored on the image decoration in testSetIcons.
         */
        private static final byte[] BYTES_1 = new byte[]{0, 3, 5};
        private static final String FILE_NAME_1 = "c:/a/b/c/d.file";


        public ModelStorageTest(String s)
        {
            super(s);
            setAutomaticReadWriteSessionManagement(false);
        }


        @Override
        public String getUsedEcorePackageURI()
        {
            return "ApartmentModel";
        }


        public void testAnalysisPersistence() throws Exception
        {
            backupLocalDecorations();
            try
            {
                EnvUtil.setRuntimeMme();

                final String fullPropName = "ApartmentModel.Owner.owns";
                final int prevCount = getLineageTypeCount();

                // 1. Prepare a use case:
                UniqueID newLineageID = createLineageAndIncludeProp(fullPropName);
                int newCount = prevCount + 1;
                assertEquals(newCount, getLineageTypeCount());

                // 2. Write decorations:
                writeDecorations();
                assertEquals(newCount, getLineageTypeCount());

                // 3. Read the lineage type after a reopen.
                checkLineageExistsAndPropInLineage(newCount, newLineageID, fullPropName);

                // 4. Drop the apartment-specific decorations; the lineage type stays:
                restoreLocalDecorations("ApartmentModel");
                // Dropping the partition file must keep the lineage type but lose the property
                // link, which shows the link is stored in the partition file and the type in the
                // common file.
                checkPropNotInLineage(newCount, newLineageID, fullPropName);


                // 5. Drop the common decorations:
                restoreLocalDecorations("common_decorations.oml");

                // 6. Verify that all lineage types are gone:
                checkLineageGone(prevCount);
            }
            finally
            {
                restoreAllLocalDecorations();
            }
        }


        private UniqueID createLineageAndIncludeProp(final String fullPropName) throws ExtendedException
        {
            // One-element holder that lets the anonymous Command hand back the created lineage
            // class; its ID is read after the action completes.
            final OMSimpleClass[] newLineage = new OMSimpleClass[1];
            ApiAction.execute(new Command()
            {
                public Object execute() throws ExtendedException
                {
                    OMSimpleClass lineage = addSimpleLineageAndCheck();
                    newLineage[0] = lineage;

                    checkPropertyIncludedInDownstream(lineage, false, fullPropName);
                    LineageEditUtil.addToLineage(getM2Property(fullPropName).getPropertyPath(), lineage,
                                                 LineageDirection.DOWNSTREAM);
                    checkPropertyIncludedInDownstream(lineage, true, fullPropName);
                    return null;
                }
            });

            UniqueID newLineageID = newLineage[0].getID();
            return newLineageID;
        }


        private void writeDecorations() throws ExtendedException
        {
            // writeM2Decorations runs its URI update as its own write action, so the test only
            // needs a read session around it.
            ApiAction.executeInReadSession(new Command()
            {
                public Object execute() throws ExtendedException
                {
                    ModelStorage.getInstance().writeM2Decorations();
                    return null;
                }
            });
        }


        private void checkLineageExistsAndPropInLineage(int newCount, final UniqueID newLineageID,
                                                        final String fullPropName) throws ExtendedException
        {
            // Reopening forces the lineage to be read back from the written files, not taken from
            // memory.
            forceReopen();
            assertEquals(newCount, getLineageTypeCount());

            ApiAction.executeInReadSession(new Command()
            {
                public Object execute()
                {
                    OMSimpleClass deserializedLineage = (OMSimpleClass)getM2().getConceptByID(newLineageID);
                    checkPropertyIncludedInDownstream(deserializedLineage, true, fullPropName);
                    return null;
                }
            });
        }


        private void checkPropNotInLineage(int newCount, final UniqueID newLineageID, final String fullPropName)
                throws ExtendedException
        {
            forceReopen();
            assertEquals(
                    "New lineage has disappeared after dropping the "
                    + "ApartmentModel"
                    + " decoration. This indicates that the lineage type is serialized in the ecore model "
                    + "decorations OML, instead of common_decorations.oml",
                    newCount, getLineageTypeCount());

            ApiAction.executeInReadSession(new Command()
            {
                public Object execute()
                {
                    OMSimpleClass deserializedLineage = (OMSimpleClass)getM2().getConceptByID(newLineageID);
                    checkPropertyIncludedInDownstream(deserializedLineage, false, fullPropName);
                    return null;
                }
            });
        }


        private void checkLineageGone(int prevCount) throws ExtendedException
        {
            forceReopen();
            assertEquals(prevCount, getLineageTypeCount());
        }


        /**
         * Inclusion means the property's path is a subproperty of the lineage's direct downstream
         * property path.
         */
        private void checkPropertyIncludedInDownstream(OMSimpleClass lineage, boolean isIncluded, String fullPropName)
        {
            OMFunction prop = getM2Property(fullPropName);
            assert (prop != null);

            OMFunction directDownProp = LineageDirection.DOWNSTREAM.getFunction(lineage, false);
            assert (directDownProp != null);
            assertEquals(isIncluded, prop.getPropertyPath().isSubpropertyOf(directDownProp.getPropertyPath()));
        }


        private OMFunction getM2Property(String fullPropName)
        {
            OMFunction prop = getM2().getFunctionManager().getFunction(fullPropName);
            return prop;
        }


        public void testWriteM2SystemPartitions() throws Exception
        {
            // Three write-reopen rounds, so text written by one round has to read back and
            // reproduce itself.
            checkPartitionWriteRead(true, 3);
        }


        public void testWriteM2UserPartitions() throws Exception
        {
            checkPartitionWriteRead(false, 3);
        }


        /**
         * Creates a package, a Person class with a name property and an image with fixed data and
         * file name, sets the image as the class's big icon, and writes the decorations inside the
         * write session, exercising the icon path.
         */
        public void testSetIcons() throws Exception
        {
            createEmptyWorkSpace();

            backupLocalDecorations();

            try
            {
                UserRequestActor userRequestActor = new UserRequestActor(0);
                userRequestActor.runInWriteSession(new TestRunnable()
                {
                    public void run() throws Exception
                    {
                        OMNameSpace ns =
                                ApiAction.newFolder("pkg", getM2().getNameSpaceManager().getRootNameSpace());
                        OMSimpleClass personMetaclass = ApiAction.newClass("Person", null, ns);
                        ApiAction.newProperty(personMetaclass, "name", MetaModelApi.get_fundamental_String(2),
                                              null);

                        MDObject imageMDO =
                                ApiAction.newMDO(MetaMetaModelApi.get_metamodel_basic_concepts_Image(3));
                        imageMDO.setDescriptorBinary(MetaMetaModelApi.get_metamodel_basic_concepts_Image_data(3),
                                                     BYTES_1);
                        imageMDO.setDescriptorSingleValue(
                                MetaMetaModelApi.get_metamodel_basic_concepts_Image_fileName(3), FILE_NAME_1);
                        personMetaclass.setDescriptorSingleValue(
                                MetaMetaModelApi.get_metamodel_information_model_Class_bigIcon(3), imageMDO);
                        ModelStorage.getInstance().writeM2Decorations();
                    }
                });
            }
            finally
            {
                restoreAllLocalDecorations();
            }
        }


    }


    public static abstract class AbstractModelStorageTest extends OMTestCase implements ChangesM2ConceptsTestable
    {
        public AbstractModelStorageTest(String s)
        {
            super(s);
        }


        /**
         * For system partitions, testing mode is switched on and the real metamodel directory is
         * copied into the distinct test directory, so writes land in the copy. For user partitions
         * the local decorations are backed up. Each round checks, writes inside a read session,
         * checks, reopens and checks again. The finally block turns testing mode off or restores
         * the decorations.
         */
        protected void checkPartitionWriteRead(boolean systemPartitions, int repeats) throws ExtendedException
        {
            try
            {
                if (systemPartitions)
                {
                    File resourceMMDirOrig = new File(Config.getRelativeMetamodelDirPath(systemPartitions));
                    Config.setMetamodelAccessForTesting(true);
                    File resourceMMDirForTests = new File(Config.getRelativeMetamodelDirPath(systemPartitions));
                    // The test directory must differ from the original, or the copy and the later
                    // writes would overwrite the real metamodel files.
                    assert !resourceMMDirForTests.equals(resourceMMDirOrig) : resourceMMDirForTests;
                    FileUtil.copyAllFiles(resourceMMDirOrig.getAbsolutePath(),
                                          resourceMMDirForTests.getAbsolutePath(), false);
                }
                else
                {
                    backupLocalDecorations();
                }


                for (int i = 0; i < repeats; i++)
                {
                    checkNoInvaliditiesInSession();
                    ApiAction.executeInReadSession(new Command()
                    {
                        public Object execute() throws ExtendedException
                        {
                            if (systemPartitions)
                                ModelStorage.getInstance().writeM2SystemPartitions();
                            else
                                ModelStorage.getInstance().writeM2Decorations();
                            return null;
                        }
                    });
                    checkNoInvaliditiesInSession();
                    forceReopen();
                    checkNoInvaliditiesInSession();
                }
            }
            finally
            {
                if (systemPartitions)
                {
                    Config.setMetamodelAccessForTesting(false);
                }
                else
                {
                    restoreAllLocalDecorations();
                }
            }
        }


    }
}
