/*
 * Removes derived properties, and classes of the GUIDEF_HOLDER kind, that a usage report finds
 * unused, and records what was removed. createInternal counts properties and classes by mapping
 * type, builds an OMUsageReport either for all derived concepts or for a given collection, and
 * walks the report tree depth-first, removing each live candidate. It then prints before/after
 * statistics and writes two report files under the local user directory. PropReportEntry copies
 * the names and derivation of each removed property before removal, so the reports can be written
 * afterwards. A static flag makes later runs in the same process append to the report files
 * instead of recreating them.
 */
package com.evdalio.decoraters;

import com.evdalio.config.Config;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.RemovePhantomAndInverse;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.marker.MarkedConceptsPurger;
import com.evdalio.ontology.model.usage.OMUsageNode;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageReport;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.CounterIdentityHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Removes all properties marked as derived if
 * they are not used at all<br/>
 */
public class RemoveAllNonUsedProperties extends RepeatableDecoSetup {
    public static final String IBM_COPYRIGHT =
            "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2006  All Rights Reserved.";
    private static final Logger LOGGER = ULog.getLogger(RemoveAllNonUsedProperties.class);


    /**
     * When true, each removed property or class is printed to standard output during the walk.
     */
    private boolean fReportChanges;
    /**
     * Filled by logProp with one entry for each removed property and one for its distinct inverse.
     * The entries are the only source for both report files.
     */
    private List fPropReportEntries = new ArrayList(100);
    /**
     * When true, properties whose source class sits in an EPackage named in
     * ProjectTestCase.ISOLATED_TEST_MODELS are never removed.
     */
    private boolean fIgnoreTestModels = true;
    /**
     * Shared by all instances. It stays false until the first createInternal finishes, so only the
     * first run deletes the report files and writes the CSV header; later runs append.
     */
    private static boolean fAddToReportFiles = false;

    /**
     * If not null the removeAndRecreate operation will be on these
     * concepts only.
     */
    private Collection fConceptsToRemove;

    public RemoveAllNonUsedProperties() {
        // Passes this setup's name to RepeatableDecoSetup.
        super("auto-gen-remove-non-used");
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public RemoveAllNonUsedProperties setReportChanges(boolean reportChanges) {
        fReportChanges = reportChanges;
        return this;
    }

    /**
     * The elements are cast to OMUsageObject in createInternal, so the collection must hold only
     * usage objects.
     */
    public RemoveAllNonUsedProperties setConceptsToRemove(Collection conceptsToRemove) {
        fConceptsToRemove = conceptsToRemove;
        return this;
    }

    protected void createInternal() throws ExtendedException {
        // Counts are taken before removal so logStats can report, for each mapping type, how many
        // were removed.
        CounterMap propNumbersBefore = getPropMappingTypeNumbers();
        int propPreTotal = getAllPropCount();

        CounterMap clsNumbersBefore = getClassMappingTypeNumbers();
        int clsPreTotal = getAllClassCount();

        OMUsageNode root = createUsageReport();
        removeNonUsed(root);

        logStats("Property Stats:", propPreTotal, propNumbersBefore, getAllPropCount(),
                getPropMappingTypeNumbers());

        logStats("Class Stats:", clsPreTotal, clsNumbersBefore, getAllClassCount(),
                getClassMappingTypeNumbers());
        logReports();

        // After removal, each requested concept that is still not retired is logged as not
        // removed. Elements that are not OMConcept are ignored here.
        if(fConceptsToRemove != null) {
            Iterator iter = fConceptsToRemove.iterator();
            while (iter.hasNext()) {
                OMUsageObject obj = (OMUsageObject) iter.next();
                if(obj instanceof OMConcept) {
                    if(!((OMConcept)obj).isRetired()) {
                        LOGGER.info("Not removed: " + obj);
                    }
                }
            }
        }

        // Set only after logReports has run, so this run's own report files are created fresh when
        // it is the first run in the process.
        fAddToReportFiles = true;
    }

    private void logReports() throws ExtendedException {
        File reportDir = new File(Config.getLocalUserDirectory(), "deco-cleanup");
        // The result of mkdirs is ignored; if the directory already exists, the files are simply
        // written into it.
        reportDir.mkdirs();
        logToFullCSVReport(reportDir);
        logPropNames(reportDir);
    }

    private void logToFullCSVReport(File reportDir) throws ExtendedException {
        File csvFile = new File(reportDir, "full-cleanup-report.csv");

        // On the first run the old CSV is deleted and the header is written. Later runs add rows
        // below the existing ones.
        if(!fAddToReportFiles) {
            csvFile.delete();

            String header = "Full Name, Name, Inverse, Derivation Type, Derivation Logic\n";
            IOUtil.addToFile(csvFile, header);
        }

        // Rows are sorted by full name with a case-insensitive collator. The target stored in each
        // entry is not written, matching the five header columns.
        List l = CollectionUtil.getSortedCopy(fPropReportEntries,
                ComparatorUtil.getMapperComparator(PropReportEntry.FULL_NAME_GETTER, StringUtil.fIgnoreCaseCollator));

        for (int i = 0; i < l.size(); i++) {
            PropReportEntry e = (PropReportEntry) l.get(i);

            StringBuffer row = new StringBuffer(200);
            row.append(csvField(e.getFullName())).append(",");
            row.append(csvField(e.getLocalName())).append(",");
            row.append(csvField(e.getInverseName())).append(",");
            row.append(csvField(e.getMappingType())).append(",");
            row.append(csvField(e.getDerivation())).append("\n");

            IOUtil.addToFile(csvFile, row.toString());
        }

    }

    private static String csvField(String s) {
        // A null or plain value is returned unchanged. Any comma, quote or newline causes the
        // whole value to be quoted.
        if (s == null || (s.indexOf(',') < 0 && s.indexOf('"') < 0 && s.indexOf('\n') < 0)) {
            return s;
        }
        StringBuffer b = new StringBuffer(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Embedded quotes are doubled. Example: the input a,"b becomes "a,""b".
            if (c == '"') {
                b.append('"');
            }
            b.append(c);
        }
        return b.append('"').toString();
    }

    private void logPropNames(File reportDir) throws ExtendedException {
        File file = new File(reportDir, "removed-props.txt");

        // Without a header, this file holds one local name per line, sorted case-insensitively,
        // and is appended to on later runs.
        if(!fAddToReportFiles) {
            file.delete();
        }


        List l = CollectionUtil.getSortedCopy(fPropReportEntries,
                ComparatorUtil.getMapperComparator(PropReportEntry.LOCAL_NAME_GETTER, StringUtil.fIgnoreCaseCollator));

        for (int i = 0; i < l.size(); i++) {
            PropReportEntry e = (PropReportEntry) l.get(i);

            StringBuffer row = new StringBuffer(200);
            row.append(e.getLocalName()).append("\n");

            IOUtil.addToFile(file, row.toString());
        }
    }

    private OMUsageNode createUsageReport() {
        OMUsageReport report = new OMUsageReport();
        // The report is set to keep only weakly used entries. removeNonUsed then treats every live
        // property, and every GUIDEF_HOLDER class, in the resulting tree as removable.
        report.setKeepWeaklyUsedOnly(true);
        // A null collection means every derived concept is examined; otherwise only the given
        // concepts are examined.
        if (fConceptsToRemove == null) {
            report.buildForAllDerivedConcepts();
        }
        else {
            report.buildFor(fConceptsToRemove);
        }
        OMUsageNode root = report.getEmptyRootNode();
        return root;
    }

    private void logStats(String title, int preTotal, CounterMap numbersBefore, int postTotal, CounterMap numbersAfter) {
        int diff = preTotal - postTotal;

        // Argument indices are 0 title, 1 before, 2 after and 3 removed. Example: 120 before and
        // 100 after prints "Total: 120 - 20 = 100".
        String pattern = "\n\t{0}: {1} - {3} = {2}";
        String diffAsString = "\n\tDerivation: Before - Removed = After" +
                numbersBefore.getDiffAsString(numbersAfter, null, AbstractTypesafeConstant.INDEX_COMPARATOR, pattern);

        diffAsString += StringUtil.applyPattern(pattern, new String[]{"Total","" + preTotal, "" + postTotal,
                "" + diff});

        System.out.println(title + diffAsString);
    }

    private void removeNonUsed(OMUsageNode root) throws ExtendedException {
        int num = 0;
        for (
                Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();
        ) {
            OMUsageNode n = (OMUsageNode) e.nextElement();
            final OMUsageObject usageObject = n.getUsageObject();
            if (usageObject instanceof OMFunction) {
                OMFunction prop = (OMFunction) usageObject;
                // Retired properties, and properties of ignored test models, are skipped and not
                // counted.
                if (!prop.isRetired() && !isIgnored(prop)) {
                    PropMappingType mappingType = prop.getMappingType();
                    // With assertions enabled, a directly mapped property, the inverse of one, or
                    // an unmapped property must never reach removal; only derived kinds are
                    // expected here.
                    assert mappingType != PropMappingType.DIRECT : prop.toLongString();
                    assert mappingType != PropMappingType.INVERSE_OF_DIRECT : prop.toLongString();
                    assert mappingType != PropMappingType.NONE : prop.toLongString();

                    num++;
                    // logProp runs before the removal command, so the report entries read the
                    // property and its inverse while both still exist.
                    logProp(num, prop);
                    MarkedConceptsPurger.warnIfUsed(prop);
                    new RemovePhantomAndInverse(prop).execute();
                }
            } else if (usageObject instanceof OMSimpleClass) {
                OMSimpleClass cls = (OMSimpleClass) usageObject;
                // Among classes, only live GUIDEF_HOLDER classes are removed; other classes in the
                // tree are left alone.
                if (!cls.isRetired() && cls.getMappingType() == ClassMappingType.GUIDEF_HOLDER) {
                    num++;
                    if (fReportChanges) {
                        System.out.println(cls.toLongString());
                    }
                    MarkedConceptsPurger.warnIfUsed(cls);
                    new RemoveSimpleClass(cls).execute();
                }
            }
        }
        // The printed count covers both removed properties and removed classes.
        System.out.println("Removed: " + num);
    }

    private boolean isIgnored(OMFunction prop) {
        // The test-model check uses the name of the physical EPackage of the property's source
        // class namespace.
        return fIgnoreTestModels && CollectionUtil.contains(ProjectTestCase.ISOLATED_TEST_MODELS,
                prop.getSourceClass().getNameSpace().getPhysicalEPackage().getName());
    }

    private void logProp(int num, OMFunction prop) {
        if (fReportChanges) {
            System.out.println(num + ", " + prop.toLongString());
        }

        fPropReportEntries.add(new PropReportEntry(prop));

        OMFunction prop2 = prop.getInverseProperty();
        // A symmetric property is its own inverse, so the identity check prevents a second entry
        // for it; a distinct inverse gets its own row.
        if (prop2 != null && prop2 != prop) {
            fPropReportEntries.add(new PropReportEntry(prop2));
        }
    }

    private int getAllPropCount() {
        int total = getM2().getFunctionManager().getConcepts().size();
        return total;
    }

    private int getAllClassCount() {
        int total = getM2().getClassManager().getConcepts().size();
        return total;
    }

    private CounterMap getPropMappingTypeNumbers() {
        Collection props = getM2().getFunctionManager().getConcepts();
        // Mapping types are typesafe constants, so the counter groups them by object identity.
        CounterMap mappingTypes = new CounterIdentityHashMap(16);
        mappingTypes.fill(
                props, new ElementMapper() {
                public Object map(Object o) {
                    return ((OMFunction) o).getMappingType();
                }
            }
        );
        return mappingTypes;
    }

    private CounterMap getClassMappingTypeNumbers() {
        Collection props = getM2().getClassManager().getConcepts();
        CounterMap mappingTypes = new CounterIdentityHashMap(16);
        mappingTypes.fill(
                props, new ElementMapper() {
                public Object map(Object o) {
                    return ((OMSimpleClass) o).getMappingType();
                }
            }
        );
        return mappingTypes;
    }

    private static class PropReportEntry {
        /**
         * Sort keys used when writing the CSV report and the removed-names list.
         */
        public static final ElementMapper FULL_NAME_GETTER = new ElementMapper() {
            public Object map(Object o) {
                return ((PropReportEntry) o).getFullName();
            }
        };
        public static final ElementMapper LOCAL_NAME_GETTER = new ElementMapper() {
            public Object map(Object o) {
                return ((PropReportEntry) o).getLocalName();
            }
        };

        private String fFullName;
        private String fLocalName;
        private String fInverseName;

        private String fMappingType;
        private String fTarget;
        private String fDerivation;

        public PropReportEntry(OMFunction prop) {
            // All values are copied into strings at construction time, so the entry stays usable
            // after its property has been removed.
            fFullName = prop.toStringWithTarget();
            fLocalName = prop.getName();

            OMFunction inv = prop.getInverseProperty();
            if (inv != null) {
                fInverseName = inv.getName();
            }
            fMappingType = prop.getMappingType().getName();
            // The suffix marks properties whose mapping type reports that the definition lives on
            // the inverse side.
            if (prop.getMappingType().isInverseOfDefinition(prop)) {
                fMappingType += " (on inverse)";
            }

            fTarget = prop.getTarget().toString();

            TreeStringBuffer buf = new TreeStringBuffer(200);
            prop.getMappingType().dumpSpecifics(prop, buf);
            // The derivation dump is trimmed and its whitespace reduced before it is written as a
            // CSV field.
            fDerivation = StringUtil.trimAndReduceWhitespace(buf.toString());
        }

        public String getFullName() {
            return fFullName;
        }

        public String getLocalName() {
            return fLocalName;
        }

        public String getInverseName() {
            return fInverseName;
        }

        public String getMappingType() {
            return fMappingType;
        }

        public String getTarget() {
            return fTarget;
        }

        public String getDerivation() {
            return fDerivation;
        }
    }

    /**
     * Writes both report files for two properties of the ITTestModel package without removing
     * anything; the files go to the local user directory.
     */
    public static class InnerTest extends MDTestCase {
        public InnerTest(String s) {
            super(s);
        }

        public String getUsedEcorePackageURI() {
            return "ITTestModel";
        }

        public void testLogReports() throws Exception {
            OMFunction p = getM2().getFunctionManager().
                    getFunction("ITTestModel.Application.readsFromDB2");
            OMFunction p2 = getM2().getFunctionManager().
                    getFunction("ITTestModel.Person.cleaningEvent");

            RemoveAllNonUsedProperties setup = new RemoveAllNonUsedProperties();
            // Switched off because ITTestModel may be one of the isolated test models that
            // isIgnored would otherwise skip.
            setup.fIgnoreTestModels = false;
            setup.fPropReportEntries.add(new PropReportEntry(p));
            setup.fPropReportEntries.add(new PropReportEntry(p2));
            setup.logReports();
        }
    }
}
