/*
 * Collects class, package and function entries from an ontology XML document into three sets of
 * MetaModelIDParser.Info, returned together by getMappedObject. createTagTrackerNetwork links
 * nested trackers so that class, package and function elements are reached under Ontology. The
 * outermost element can be metamodel_and_MDGUIDefs, MetaModelAndMetaData or Ontology itself. The
 * sets are created in onNewDocument, and the trackers add to them, so that call has to come first.
 * A function element's attributes are held in fields and read later by each classRef inside its
 * domain, which is what turns a function into an entry.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.xml.sax.SAXMapper;
import com.evdalio.xml.sax.TagTracker;

import java.util.HashSet;
import java.util.Set;

import org.xml.sax.Attributes;

/**
 * Maps a SAX parser's events to an intermediate object.
 */
class ClassesSAXMapper extends SAXMapper {

    private Set fClasses;
    private Set fPackages;
    private Set fProps;
    /**
     * Attributes of the most recent function element, shared with ClassRefTagTracker; each
     * function start overwrites them and nothing clears them.
     */
    private String fLabel;
    private String fPackageStr;
    private String fUid;
    private String fDeletedStr;

	/**
	 * Index order is fixed: 0 holds classes, 1 holds functions (fProps) and 2 holds packages, and
	 * JavaMetamodelLookupClassGenerator reads them by these indexes.
	 */
	public Object getMappedObject() {
        return new Set[] {fClasses, fProps, fPackages};
	}

    public TagTracker createTagTrackerNetwork() {
        TagTracker root                   = new TagTracker();
        TagTracker metamodel_and_MDGUIDefsTT     = new TagTracker();
        TagTracker metaModelAndMetaDataTT = new TagTracker();
        TagTracker ontologyTT             = new TagTracker();
        TagTracker classesTT              = new TagTracker();
        TagTracker packagesTT             = new TagTracker();
        TagTracker functionsTT             = new TagTracker();
        TagTracker classTT                = new ClassTagTracker();
        TagTracker packageTT                = new PackageTagTracker();
        TagTracker functionTT              = new FunctionTagTracker();
        TagTracker domainTT             = new TagTracker();
        TagTracker classRefTT             = new ClassRefTagTracker();

        // The same child trackers are reused along every route, so Ontology/classes/class and
        // metamodel_and_MDGUIDefs/MetaModelAndMetaData/Ontology/classes/class both end at classTT.
        root.track("metamodel_and_MDGUIDefs", metamodel_and_MDGUIDefsTT);
        root.track("MetaModelAndMetaData", metaModelAndMetaDataTT);
        root.track("Ontology", ontologyTT);

        metamodel_and_MDGUIDefsTT.track("MetaModelAndMetaData", metaModelAndMetaDataTT);
        metaModelAndMetaDataTT.track("Ontology", ontologyTT);
        ontologyTT.track("classes", classesTT);
        ontologyTT.track("packages", packagesTT);
        ontologyTT.track("functions", functionsTT);

        classesTT.track("class", classTT);
        packagesTT.track("package", packageTT);
        functionsTT.track("function", functionTT);

        functionTT.track("domain", domainTT);
        domainTT.track("classRef", classRefTT);

        return root;
    }

    /**
     * Fresh sets per document, so a reused mapper does not carry entries over from an earlier
     * parse.
     */
    public void onNewDocument() {
        fClasses = new HashSet();
        fProps = new HashSet();
        fPackages = new HashSet();
    }


    class ClassTagTracker extends TagTracker {
        public void onStart(String namespaceURI, String localName, String qName, Attributes attr)
        throws ExtendedException {
            String label = attr.getValue("label");
            String packageStr = attr.getValue("package");
            String uid = attr.getValue("uid");
            String deletedStr = attr.getValue("deleted");
            // A class with a deleted attribute of any value, even an empty one, is skipped.
            if (deletedStr == null) {
                fClasses.add(new MetaModelIDParser.Info(label, packageStr, uid));
            }
        }
    }


    class PackageTagTracker extends TagTracker {
        public void onStart(String namespaceURI, String localName, String qName, Attributes attr)
        throws ExtendedException {
            String label = attr.getValue("label");
            String packageStr = StringUtil.maskNull(attr.getValue("package"));
            String uid = attr.getValue("uid");
            // Packages are added whether or not they carry a deleted attribute.
            fPackages.add(new MetaModelIDParser.Info(label, packageStr, uid));
        }
    }

    class FunctionTagTracker extends TagTracker {
        public void onStart(String namespaceURI, String localName, String qName, Attributes attr)
        throws ExtendedException {
            // Only stored here, because the entry cannot be built until a classRef supplies the
            // owning class name.
            fLabel = attr.getValue("label");
            fPackageStr = attr.getValue("package");
            fUid = attr.getValue("uid");
            fDeletedStr = attr.getValue("deleted");
        }
    }

    class ClassRefTagTracker extends TagTracker {
        public void onStart(String namespaceURI, String localName, String qName, Attributes attr)
        throws ExtendedException {
            String className = attr.getValue("label");
            // Example: function size in package geo with classRef Shape gives Info(size,
            // geo.Shape, uid), whose full name is geo.Shape.size. A function with no classRef adds
            // nothing, and two classRefs add two entries with the same uid.
            if (fDeletedStr == null) {
                fProps.add(new MetaModelIDParser.Info(fLabel,
                        fPackageStr == null ? className : fPackageStr + "." + className, fUid));
            }
        }
    }
}
