/*
 * Rebuilds metadata objects from the "MetadataObjects" section of an XML document as a network of
 * SAX tag trackers, and hands them to the UPALoadMDManager one meta level below the given
 * metamodel. Each instance element either resolves an existing resident object through its
 * LookupInfo or creates a new MDO, and records the ids that must be ignored. Each properties
 * element then selects a current owner in a shared outer field, and its property children write
 * primitive or id-list values onto that owner. Values that point at MDOs held as primitive Items
 * are only collected while parsing; the closing MetadataObjects element writes them onto their
 * owners and checks embedding. All of this is per-document state, so init and onNewDocument must
 * run before parsing, and one reader serves one ontology.
 */
package com.evdalio.ontology.metadataobjects.io;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.TypeFilterStore;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.containertypes.ContainerInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.metadataobjects.IllegalValueException;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.io.AbstractClassRefTracker;
import com.evdalio.ontology.model.io.AbstractSAXOntolReader;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.SAXSubMapper;
import com.evdalio.xml.sax.TagTracker;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;

/**
 * This class is stateful, means you can not reuse one
 * SAXReader in more then one ontology.
 * different ontology need different reader instances.
 * 
 */
public class SAXMDReader extends SAXSubMapper implements MDManagerTags 
{
	private static final Logger LOGGER = ULog.getLogger( SAXMDReader.class );    
    /**
     * Logger for info about instances and values that are dropped on read. Every use is guarded by
     * isInfoEnabled, so the message strings are only built when that level is on.
     */
    public static final Logger METADATA_REGISTRY = ULog.getLogger("METADATA_REGISTRY");
    
    /**
     * Resident id of the property whose values are still passed to
     * imitatePreFgpRepresentationLogic in PropertyTagTracker.onEnd, even when the property element
     * was marked to be skipped.
     */
    private static final UniqueID REPRESENTATION_PROP_ID = UniqueID.createResidentID( 2470021451794075149L );

    /**
     * Owner of the currently open properties element. PropertiesTagTracker.onStart sets it, every
     * PropertyTagTracker reads it, and the outer onEnd resets it; null means the property values
     * are skipped.
     */
    private MDObject fCurrentInstance_forPropertiesTT_and_PropertyTT;
    /**
     * Properties parsed from the LookupInfo child of the current instance element.
     * InstanceTagTracker.onStart clears it, so a non-null value in onEnd belongs to that same
     * element.
     */
    private Properties fLookupInfo; 
    /**
     * Uids that are not materialized: an unknown or retired metaclass, XMI packages, or failed
     * creation. Properties of these owners are skipped, and references to them are removed from id
     * lists.
     */
    private Set fInstanceIdsWithNoBackingMetaclass;
    /**
     * When true, an IllegalValueException while resolving referenced instances is swallowed
     * without logging.
     */
    private boolean fIgnoreBadInstanceValues;
    /**
     * Meta level of the instances being read. Metaclasses and meta properties are looked up one
     * level above it, or two in the test mode reported by ProjectTestCase.
     */
    private int fMetaLevel;
    
    /**
     * Receives every object read and is returned as the mapped object.
     */
    private UPALoadMDManager fUPALoadMdManager;
    
    /** Key: element UniqueID, value: embedder UniqueID. Filled by instances, read when the document ends. */
    private Map fEmbeddedId2EmbedderIdMap;
    
    /** "resurrected primitive" Items -> for storage-conservative encoding of primtive Item values */
    private MultiMap fItemPointer2PrimMDOMap = new MultiListHashMap(89,1);
    /**
     * Uid of each MDO whose metaclass is stored as a primitive Item, mapped to a
     * SessionSafeWrapper around it. InstanceTagTracker fills it; PropertiesTagTracker and
     * setNonPrimitive resolve ids through it; it is cleared at the end of the document.
     */
    private Map fUid2PrimTransientMDOMap = new HashMap(89);
    
    /** Standard Constructor. */
    public SAXMDReader( Ontology ontology ) {
        // The reader's own level is set from this metamodel in init, one below the metamodel's
        // level.
        Ontology metamodel = ontology.getMetamodel();
        init(ontology, metamodel);
    }
    
    /**
     * Leaves the manager and the ignored-id set unset. An init overload must run before parsing,
     * or InstanceTagTracker.onEnd fails on the null set.
     */
    public SAXMDReader() { }
    
    public void setMetaLevel( int metaLevel ) {
        this.fMetaLevel = metaLevel;    
    }
    /**
     * Only the metamodel configures the reader; the project argument is not read.
     */
    public void init(ProjectModelImpl proj, Ontology metamodel ) {
        init( metamodel );
    }

    /**
     * Resets the ignored ids and binds to the metamodel's lower-level manager. For example, a
     * metamodel at level 2 gives instances at level 1, whose metaclasses are looked up at level 2.
     */
    private void init( Ontology metamodel ) {
        fInstanceIdsWithNoBackingMetaclass = new HashSet();
        setUPALoadMdManager( metamodel.getMDManagerOneMetaLevelDown() );
        setMetaLevel( metamodel.getMetaLevel() - 1 );
    }
    
    /** 
     * @param ontology needed for presentation level lookup
     * @param metamodelSnapshot needed for conceptual level lookup
     */ 
    public void init(Ontology ontology, Ontology metamodelSnapshot ) {
        // Only the snapshot is used for configuration here; the ontology argument is not read.
        init( metamodelSnapshot );
    }
    
    /**
     * True when DatatypeManager assigns the metaclass's datatype an Item subclass other than
     * MDObjectItem. Instances of such a class end up as plain primitive values on their owners
     * instead of as MDO references.
     */
    private static boolean storedAsPrimItem( OMSimpleClass metaClass ) {
    	boolean storedAsPrimItem = DatatypeManager.getItemSubclassFor(
    		metaClass.getDatatype()) != MDObjectItem.class;
    	return storedAsPrimItem;
    }
    
    /**
     * Must run before each document. InstanceTagTracker writes embedder ids into this map and
     * MDTagTracker.onEnd sets it to null, so a second document without this call fails on the null
     * map. The linked map keeps document order for fillEmbedding.
     */
    public void onNewDocument() {
        fEmbeddedId2EmbedderIdMap = new LinkedHashMap( 101 );
    }
    
    
    /**
     * A properties element finds its owner only through fUid2PrimTransientMDOMap or the manager,
     * so owners created by this reader must have had their instance element end before their
     * properties element starts.
     */
    public void createTagTrackerSubNetwork( TagTracker root ) {
        TagTracker mdTT = new MDTagTracker();
        TagTracker instanceTT = new InstanceTagTracker();
        TagTracker propertiesTT = new PropertiesTagTracker();
        TagTracker propertyTT = new PropertyTagTracker();
        
        root.track( "MetadataObjects", mdTT );
        mdTT.track( "instance", instanceTT );
        instanceTT.track( "LookupInfo", new LookupInfoTracker() );
        mdTT.track( "properties", propertiesTT );
        propertiesTT.track( "property", propertyTT );
    }
    
    /** Contract for template method <code>createTagTrackerSubNetwork</code>. */
    public Object  getMappedObject() {
        // The manager that received the rebuilt objects.
        return getUPALoadMdManager();
    }
    
	public void setFromUPA(boolean b) {
	}

    private UPALoadMDManager getUPALoadMdManager() {
        return fUPALoadMdManager;
    }

    private void setUPALoadMdManager(UPALoadMDManager UPALoadMdManager) {
        // init depends on getMDManagerOneMetaLevelDown returning a manager, and every tracker
        // later dereferences this field.
        assert UPALoadMdManager != null;
        fUPALoadMdManager = UPALoadMdManager;
    }
    
 
    
    /**
     * Brackets the whole section. Start puts the ontology at the reader's level into lenient
     * incremental construction; end runs the deferred steps and restores strict mode.
     */
    class MDTagTracker extends TagTracker {

		public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
            // Name checks are off and incremental mode is on while objects arrive piecemeal. onEnd
            // reverses both on the same ontology, so the two calls must pair.
            Ontology ontology = PersistenceUtil.getProjectModel().getOntology(SAXMDReader.this.fMetaLevel);
            ontology.setCheckingNameValidity(false);
            ontology.setIncrementalConstructionMode(true);
        }
        
        public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents)
            throws ExtendedException {

            // Deferred pseudo-primitive values are written first, and only then does the manager
            // stop allowing invalid values.
            fillPrimValuesOfFormerlyMDOs();
            SAXMDReader.this.getUPALoadMdManager().setAllowingInvalidValues( false );
            
            fillEmbedding();
            // The map is dropped after use, so the next document needs onNewDocument again.
            SAXMDReader.this.fEmbeddedId2EmbedderIdMap.clear();
            SAXMDReader.this.fEmbeddedId2EmbedderIdMap = null;

            Ontology ontology = PersistenceUtil.getProjectModel().getOntology(SAXMDReader.this.fMetaLevel);
            ontology.setCheckingNameValidity(true);
            ontology.setIncrementalConstructionMode(false);
            
        }
        
        /**
         * Primitive values read as pseudo MDOs are no longer stored as MDOs,
         * but as plain values of their owning instances.
         * So we have to fill the values the last time now...
         * */
  	    private void fillPrimValuesOfFormerlyMDOs() {
            // Each key is an [owner, meta property] wrapper pair recorded by setNonPrimitive, and
            // its values are wrapped pseudo MDOs. If the maximum cardinality is above 1, all
            // values are set; otherwise only the first one is. For example, two collected MDOs on
            // a property with maximum cardinality 1 set only the value of the first.
            for( Iterator it = SAXMDReader.this.fItemPointer2PrimMDOMap.keySet().iterator(); it.hasNext(); ) {
          	    SessionSafeWrapper[] itemPointer = (SessionSafeWrapper[])it.next(); 
          	    // The wrappers are turned back into live concepts through getHibUConcept before
          	    // use.
          	    MDObject src = (MDObject)itemPointer[0].getHibUConcept();
          	    OMFunction metaProp = (OMFunction)itemPointer[1].getHibUConcept();
          	    List prims = makeListOfRealPrimitiveItems( itemPointer, metaProp );
          	    // setNonPrimitive returns before addAll when nothing resolved, so every key
          	    // carries at least one value.
          	    assert !prims.isEmpty() : itemPointer;
          	    if( metaProp.getMaxCardinality() > 1 ) {
          	    	src.setMultiMDValue( prims, metaProp );
          	    }
          	    else {
          	    	src.setSingleMDValue( prims.get( 0 ), metaProp );
          	    }
            }
            // Both maps are emptied so that no MDO from this document is seen by the next one.
            SAXMDReader.this.fItemPointer2PrimMDOMap.clear();
            SAXMDReader.this.fUid2PrimTransientMDOMap.clear();
  	    }
  	    
  	    /**
  	     * For each pseudo MDO, asks DatatypeManager for the property that carries its metaclass's
  	     * datatype in the meta property's ontology, and reads its single value. The list follows
  	     * the order of the multimap's values.
  	     */
  	    private List makeListOfRealPrimitiveItems( SessionSafeWrapper[] itemPointer, OMFunction metaProp ) {
            Collection pseudoPrimMDOs = SAXMDReader.this.fItemPointer2PrimMDOMap.getValues( itemPointer );
            assert !pseudoPrimMDOs.isEmpty() : itemPointer;
            List prims = new ArrayList( pseudoPrimMDOs.size() );
            for(Iterator it = pseudoPrimMDOs.iterator(); it.hasNext(); ) {
                SessionSafeWrapper ssw = (SessionSafeWrapper)it.next();
                MDObject mdo = (MDObject)ssw.getHibUConcept();
                OMFunction primProp = DatatypeManager.getPropertyFor(
                		metaProp.getOntology(), mdo.getMetaClass().getDatatype());
                Object primVal = mdo.getSingleValue( primProp );
                prims.add( primVal );
            }
            return prims;
  	    }
        
        
        
        /** An older method to remove all MDOs which are "orphans", i.e.
         * formerly used for primitive Items only. Not called any more. */
        private void removeOrphaned_notcalled() {
            List toRemoveIfOrphaned = new ArrayList();
  	        for( int i = 0; i < toRemoveIfOrphaned.size(); i++ ) {
  	    	    MDObject mdObject = (MDObject)toRemoveIfOrphaned.get( i );
                SAXMDReader.this.getUPALoadMdManager().removeInstance( mdObject );
  	    	    mdObject.setPreserveForMergedInDependents( false );
  	        }
  	    }
        
        /**
         * Walks the recorded embedded-to-embedder pairs and ignores a pair if either id no longer
         * resolves in the manager. If the embedded object has no composer, an error is logged; if
         * it also has no folder, an assertion fails. Neither object is modified.
         */
        private void fillEmbedding() {
            for( Iterator itEmb = SAXMDReader.this.fEmbeddedId2EmbedderIdMap.entrySet().iterator(); itEmb.hasNext(); ) {
                Map.Entry entry = (Map.Entry)itEmb.next();
                UniqueID embeddedId = (UniqueID)entry.getKey();
                UniqueID embedderId = (UniqueID)entry.getValue();
                MDObject embedded = SAXMDReader.this.getUPALoadMdManager().getByID( embeddedId );
                if( embedded != null ) {
                    MDObject embedder = SAXMDReader.this.getUPALoadMdManager().getByID( embedderId );
                    if( embedder != null ) {
                        if( embedded.getComposer() == null ) {
                            String msg = "MDO " + embedded + "\n had an embedder in 3.7: " + embedder + 
                                            "\nbut does not have a composer in 4.0.";
                            LOGGER.error( msg );
                            if( embedded.getFolder() == null ) {
                            	assert false : (msg + "\nAnd no package either.");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles one instance element. onStart reads the attributes and decides whether the uid is
     * ignored; onEnd finds or creates the MDO and records embedding and preservation.
     */
    class InstanceTagTracker extends TagTracker {

        private OMSimpleClass fMetaClass;
        private UniqueID fUid;
        private UniqueID fEmbedderId;
        private UniqueID fFolderId;
        private boolean fDeleted;
        private boolean fPreserveForMergedInDependents;
        
        /** Cached metaclass of XMI packages. */
        private OMSimpleClass fXmiPackageMetaClass;
        
        /** Looks up the metaclass given by attribute 'classID'. */
        private AbstractClassRefTracker fClassByIdLookup = new AbstractClassRefTracker( null ) {
  	        // Metaclasses live one level above the reader's instances, or two levels in the test
  	        // mode without an M1 ontology.
  	        public Ontology getOntology() {
    	        int metaLevel = SAXMDReader.this.fMetaLevel + 1;
    	        if( ProjectTestCase.isRunningOntologyTestWithoutM1Ontology() ){
    	        	metaLevel++;
		        }
                return PersistenceUtil.getProjectModel().getOntology( metaLevel );
            }
  	        public Stack getStack() {
  	            // The tracker is only used for getClassByID, which does not need the stack.
  	            assert false : "Just using for efficient ID-lookup.";
  	            return null; //shouldn't be needed
  	        }
        };
        
        public InstanceTagTracker() {
            // With exceptions off, an unknown classID gives a null metaclass, which onStart
            // handles.
            fClassByIdLookup.setThrowException( false );
        }

        public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
            // Per-element reset: a LookupInfo child, if present, sets fLookupInfo again before
            // onEnd runs.
            this.fDeleted = false;
            SAXMDReader.this.fLookupInfo = null;
            String deletedStr = attr.getValue("deleted");
            // Only the exact value "yes" counts; a missing or different value leaves the flag
            // false.
            if (deletedStr != null && deletedStr.equals("yes")) {
                this.fDeleted = true;
            }

            String preserveStr = attr.getValue("PreserveForMergedInDependents");
            fPreserveForMergedInDependents = false;
            if (preserveStr != null && preserveStr.equals("yes")) {
                fPreserveForMergedInDependents = true;
            }
            
            this.fUid = AbstractSAXOntolReader.getUniqueID(attr, "uid");
            this.fFolderId = AbstractSAXOntolReader.getUniqueID(attr, "folderID");
            // embedderID may be absent, and then no embedding pair is recorded in onEnd.
            this.fEmbedderId = AbstractSAXOntolReader.getUniqueID(attr, "embedderID");
            
            this.fMetaClass = fClassByIdLookup.getClassByID( attr, "classID" );
            // A missing or retired metaclass puts the uid into the ignored set. As a result onEnd
            // returns early, its properties are skipped, and references to it are removed from id
            // lists.
            if( this.fMetaClass == null || this.fMetaClass.isRetired() ) {

                if( METADATA_REGISTRY.isInfoEnabled() ) {
                    METADATA_REGISTRY.info( "Ignoring instance id " + this.fUid + " on read since the " +
                        "backing metaclass " + attr.getValue( "classID" ) + 
                        "is no longer present in metamodel");
                }
                SAXMDReader.this.fInstanceIdsWithNoBackingMetaclass.add( this.fUid );
            }
            else if( (this.fXmiPackageMetaClass == null && "metamodel.assets.xmi.XMIPackage"
                        .equals( this.fMetaClass.getFullName() )) 
                    || (this.fMetaClass == this.fXmiPackageMetaClass) ) {
                // The first XMIPackage is matched by full name and its metaclass is cached, so
                // later ones are matched by identity. Their uids are ignored as well, so XMI
                // package instances are not materialized here.
                this.fXmiPackageMetaClass = this.fMetaClass;
                SAXMDReader.this.fInstanceIdsWithNoBackingMetaclass.add( this.fUid );
            }
        }

        /**
         * A doppelganger is looked up through the lookup info in the resident objects of the level
         * above. A new resident MDO is created only if there is none and the instance is not
         * marked deleted.
         */
        public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents) throws ExtendedException {
        	MDObject doppelganger = null;
            // Ignored uids produce nothing, not even the preserve flag.
            if( SAXMDReader.this.fInstanceIdsWithNoBackingMetaclass.contains( this.fUid ) ) {
                return;
            }
            if ( SAXMDReader.this.fLookupInfo != null ) {
                UniqueID id = UniqueID.deserialize( fLookupInfo.getProperty( "UNIQ_ID" ));
                doppelganger = PersistenceUtil.getProjectModel()
                	.getOntology( SAXMDReader.this.fMetaLevel + 1 )
                    .getResidentObjectsLookup().getByID( id );

                // A missing doppelganger is treated as deleted, which also prevents creation
                // below. Inheritance instances are the exception: they are accepted silently and
                // fall through to creation when not deleted.
                if( doppelganger == null && !this.fDeleted && ! "metamodel.information_model.Inheritance".equals( this.fMetaClass.toString() )) {
                    LOGGER.error("Doppelganger is null for MetaClass - " + this.fMetaClass +
                                        " LookUpInfo - " + SAXMDReader.this.fLookupInfo);
                    this.fDeleted = true;     //be tolerant here
                }
                
                if( doppelganger != null ) {
                    // A retired doppelganger is restored in the manager. If the file did not mark
                    // it deleted, it is marked now with a warning.
                    if( doppelganger.isRetired() ) {
                        if( ! this.fDeleted ) {
                            LOGGER.warn( "Deleted mdo " + StringUtil.toStringWithClassName( doppelganger )
                                    + ", " + doppelganger.toShortString() );
                            this.fDeleted = true;     //be tolerant here
                        }

                        SAXMDReader.this.getUPALoadMdManager().restoreInstance( doppelganger );
                    }
                    
                    // The object returned by the cache replaces the local reference and is the one
                    // flagged below.
                    doppelganger = SAXMDReader.this.getUPALoadMdManager().cacheMDOByUID( fUid, doppelganger );
                }
            }
            
            // Creation path. A deleted instance without a doppelganger creates nothing, and its
            // uid is not added to the ignored set.
            if (doppelganger == null && !this.fDeleted) {
                Ontology ontology = PersistenceUtil.getProjectModel().getOntology(SAXMDReader.this.fMetaLevel);
                // The uid is replaced by the ontology's id for the stored uid string and metaclass
                // name. The created MDO and the map entries below use the replaced id.
                fUid = ontology.getUniqueID(fUid.toString(), fMetaClass.getName(), "");
                //instances of the project class are not created here
                if( fMetaClass.getID().equals( ProjectModelImpl.UNICORN_ID_FOR_PROJECT )) {
                	// Returning here also skips the embedding record and the preserve flag for
                	// project instances.
                	return;
                }

                // Value classes and pseudo-primitive classes both become transient MDOs.
                boolean storedAsPrimItem = storedAsPrimItem( this.fMetaClass );
                boolean isTransient = this.fMetaClass.isValueClass() || storedAsPrimItem;
                doppelganger = MDObject
                    .createResidentMdoForDeserializationOnly( fMetaClass, isTransient, fUid );
                
                //resurrected primitive Items are stored specially:
                if( storedAsPrimItem ) {
                	// Pseudo-primitive MDOs go only into the reader's own map and not into the
                	// manager cache, which is why PropertiesTagTracker checks that map first.
                	SAXMDReader.this.fUid2PrimTransientMDOMap.put( fUid, new SessionSafeWrapper( doppelganger ));
                }
                else if( isTransient ) {
                    //transient instances have to be put in the cache manually
                    SAXMDReader.this.fUPALoadMdManager.putValueObjectByUniqID( fUid, doppelganger );
                }
                
                // A failed creation is handled like a missing metaclass: the assertion fails when
                // assertions are on, and otherwise the uid is ignored from here on.
                if( doppelganger == null ) {
                	String msg = "Ignoring instance of class " + this.fMetaClass + ", uid=" + this.fUid;
                	LOGGER.warn( msg );
                	assert false : msg;
                	SAXMDReader.this.fInstanceIdsWithNoBackingMetaclass.add( this.fUid );
                	return;
                }

                // The pair is keyed by the created MDO's id and is checked in fillEmbedding when
                // the document ends.
                if (this.fEmbedderId != null) {
                	SAXMDReader.this.fEmbeddedId2EmbedderIdMap.put( doppelganger.getID(), fEmbedderId );
                }
            }

            // Applies to restored doppelgangers and newly created MDOs alike.
            if( this.fPreserveForMergedInDependents && doppelganger!=null) {
                doppelganger.setPreserveForMergedInDependents(true);
            }
        }
    }

    /**
     * Reads the lookup info properties of an instance, which are used to find its doppelganger.
     */
    class LookupInfoTracker extends TagTracker {

        /**
         * The element text is turned into ISO-8859-1 bytes, the encoding Properties.store writes,
         * and loaded with Properties.load. Both failure cases are reported and rethrown as
         * ExtendedException, which aborts the read; the stream is closed in finally.
         */
        public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents) throws ExtendedException {
            ByteArrayInputStream in = null;
            try {
                // A new Properties object is created for each element; the field keeps only the
                // most recent one, and InstanceTagTracker.onEnd reads it.
                SAXMDReader.this.fLookupInfo = new Properties();
                String lookupInfoStr = contents.toString();
                byte[] bytes = lookupInfoStr.getBytes("8859_1");
                in = new ByteArrayInputStream(bytes);
                SAXMDReader.this.fLookupInfo.load(in);
            } catch (UnsupportedEncodingException e) {
                AssertionUtil.failOrLogError("this is the correct encoding there should be no problems see Properties.store", e);
                throw new ExtendedException(null, null, e);
            } catch( IOException e ) {
                AssertionUtil.failOrLogError( e );
                throw new ExtendedException( null, null, e );
            } finally {
                IOUtil.safeClose( in );
            }
        }
    }

    class PropertiesTagTracker extends TagTracker {
        
        /**
         * Chooses the owner for the following property children: null if the uid is ignored,
         * otherwise the pseudo-primitive map first and the manager second. A null owner makes
         * every property child skip itself.
         */
        public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {

            String uidStr = attr.getValue("uid");
            // The uid attribute is required on every properties element.
            assert( uidStr != null );
            UniqueID uid = UniqueID.deserialize( uidStr );
            
            if( SAXMDReader.this.fInstanceIdsWithNoBackingMetaclass.contains( uid ) ) {
                SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT = null;
            }
            else {
            	// Pseudo-primitive MDOs have to be checked first because they were never put into
            	// the manager cache.
            	SessionSafeWrapper ssw = (SessionSafeWrapper)SAXMDReader.this.fUid2PrimTransientMDOMap.get( uid );
            	if( ssw != null ) {
            		SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT = (MDObject)ssw.getHibUConcept();
            	}
            	else {
            		SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT = null;
            	}
            	if( SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT == null ) {
            		SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT = 
            			SAXMDReader.this.getUPALoadMdManager().getByID(uid);
            	}
                if( SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT == null
                	    && METADATA_REGISTRY.isInfoEnabled()) {
                    METADATA_REGISTRY.info( "Cannot find Instance with UniqueID " + uid );
                }
            }
        }
    }
    
    /**
     * Resets the shared owner when this sub-mapper receives its end callback, so no later property
     * writes into a stale instance.
     */
    public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents) throws ExtendedException {

        fCurrentInstance_forPropertiesTT_and_PropertyTT = null;
        
    }
    
    
    /** Parses a bracketed, comma-separated list of ids. */
    public static List parseIDList( String strValue ) {
        // Splitting on '[', ',' and ']' turns "[12, 34]" into "", "12" and " 34". Blank pieces are
        // dropped and the rest are trimmed, giving two ids, while "" or "[]" gives an empty list.
        List idList = new ArrayList();
        String[] strings = strValue.trim().split("[\\[,\\]]");
        for( int i = 0; i < strings.length; i++ ) {
            final String idStr = strings[i].trim();
            if (StringUtil.somethingIn(idStr)) {
            	// throws NumberFormatException for non-numeric ids
            	Long.parseLong( idStr );
                UniqueID uniqueID = UniqueID.deserialize( idStr );
                idList.add( uniqueID );
            }
        }
        return idList;
    }

    /**
     * Handles one property element. onStart resolves the meta property and decides whether to
     * skip; onEnd parses the text either as a primitive value or as a bracketed id list.
     */
    class PropertyTagTracker extends TagTracker {
        
        /** Hack constant - see #readPropertyFromAttr */
        private static final long OWNERTYPE_PROP_ID = 4270021451794075118L;
        /**
         * Set when there is no owner, the property is the hack constant, the meta property is
         * missing or retired, or the primitive/instance kind does not match.
         */
        private boolean fSkip;
        private OMFunction fProperty;
        private boolean fIsPrimitive;
        private UniqueID fPropId;
        private String fPropName;

        /**
         * Log text showing the owner's id, metaclass and representation, the property id, and the
         * attribute name when the meta property did not resolve.
         */
        public String toString() {
        	String instAsString = (fCurrentInstance_forPropertiesTT_and_PropertyTT == null) ? null :
        		"(" + fCurrentInstance_forPropertiesTT_and_PropertyTT.getID() + ")" +
        		fCurrentInstance_forPropertiesTT_and_PropertyTT.getMetaClass() + ": " +
        		fCurrentInstance_forPropertiesTT_and_PropertyTT.getRepresentation(); 
            return "PropertyTagTracker: \n\tfCurrentInstance=" + instAsString + "\n\tfProperty=(" + fPropId + ")" + fProperty
                    + ( fProperty == null ? "(fPropName=" + fPropName + ")" : "" );
        }

        public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
            // An early return skips readPropertyFromAttr, so fPropId and fProperty keep the values
            // of the previous element.
            this.fSkip = false;
            if( SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT == null ) {
                this.fSkip = true;
                return;
            }

            // Boolean.valueOf gives true only for "true" in any case; a missing attribute means
            // instance-valued.
            this.fIsPrimitive = (Boolean.valueOf(attr.getValue("primitive"))).booleanValue();
            
            readPropertyFromAttr( attr );
        }

        private void readPropertyFromAttr( Attributes attr ) {
            String idStr = attr.getValue("propertyID");
            assert( idStr != null );
            this.fPropId = UniqueID.deserialize( idStr );
            // Values of this property id are skipped unconditionally.
            if (fPropId.asLong() == OWNERTYPE_PROP_ID) {
                this.fSkip = true;
                return;
            }

            int metaLevel = SAXMDReader.this.fMetaLevel + 1;
            if( ProjectTestCase.isRunningOntologyTestWithoutM1Ontology() ){
            	metaLevel++;
	        }
            Ontology metaModel = PersistenceUtil.getProjectModel().getOntology( metaLevel );
            OMFunction metaProperty = (OMFunction)metaModel.getFunctionManager().getByID( fPropId );
            this.fProperty = metaProperty;
            this.fPropName = attr.getValue("name");
            // fProperty is already assigned even when it is missing or retired; the skip flag
            // keeps onEnd from using it.
            if( (metaProperty == null) || metaProperty.isRetired()) {
                if( METADATA_REGISTRY.isInfoEnabled() ) {
                    METADATA_REGISTRY.info("This value for instance " + fCurrentInstance_forPropertiesTT_and_PropertyTT.getID() + " could not be created since the " +
                            "backing meta property does not exist anymore");
                }
                this.fSkip = true;
                return;
            }
            

            // skip values whose kind (primitive / instance value) no longer matches the property
            Datatype typeFor = DatatypeManager.getTypeFor( metaProperty.getTarget() );
            // Unsupported.TYPE for the target marks an instance-valued property. A primitive value
            // stored for it is skipped, and the opposite mismatch below is skipped too.
            if( this.fIsPrimitive && (typeFor == Unsupported.TYPE) ) {
                if( METADATA_REGISTRY.isInfoEnabled() ) {
                    METADATA_REGISTRY.info("This value for property " + metaProperty.getName() + 
                        " of instance " + fCurrentInstance_forPropertiesTT_and_PropertyTT.getID() + 
                        " of type " + fCurrentInstance_forPropertiesTT_and_PropertyTT.getMetaClass() + 
                        " used to be a primitive but the backing property is now of type " + 
                        metaProperty.getTarget());
                }
                this.fSkip = true;
                return;
            }
            else if( (! this.fIsPrimitive) && (typeFor != Unsupported.TYPE) ) {
                if( METADATA_REGISTRY.isInfoEnabled() ) {
                    METADATA_REGISTRY.info("This value for property " + metaProperty.getName() + 
                            " of instance " + fCurrentInstance_forPropertiesTT_and_PropertyTT.getID() + 
                            " of type " + fCurrentInstance_forPropertiesTT_and_PropertyTT.getMetaClass() + 
                            " used to be a instance value but is now a primitive value");
                }
                this.fSkip = true;
                return;
            }
            assert( fProperty != null ) : "Property is null for id = " + fPropId;
        }

        /**
         * Skipped elements are only logged, apart from the representation special case. Otherwise
         * primitive text is parsed into values, or an id list is cleaned and resolved into
         * references.
         */
        public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents) throws ExtendedException {
            
            if (this.fSkip) {
                
                // Even when skipped, a representation-property value with a known owner still
                // updates the representation properties of classes.
                if( (SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT != null)
                        && REPRESENTATION_PROP_ID.equals( fPropId )) {
                    imitatePreFgpRepresentationLogic( contents );
                }
                if( METADATA_REGISTRY.isInfoEnabled() ) {
                    METADATA_REGISTRY.info("Skipping: " + toString() + "\n\tContent=" + contents.toString() );
                }
                return;
            }
            // Also ignores values when the owner or the property was retired after onStart.
            if (( SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT == null ) || (fProperty == null)
            		|| SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT.isRetired() || this.fProperty.isRetired()) {
                return;
            }

            if (this.fIsPrimitive) {

                // init instance value, if possible
                Datatype datatype = this.fProperty.getTarget().getDatatype();
                // Primitive datatypes that the type filter does not handle are read as strings.
                if( ! TypeFilterStore.forHandledPrimitiveTypes().accepts( datatype )) {
                    datatype = UString.TYPE;
                }
                String text = contents.toString().trim();
                
                // two following new lines stand for a line break
                text = StringUtil.replaceAllOccurences(text,"\n\n","\r\n");
                
                // A fresh instance of the chosen datatype parses the trimmed text.
                UInstance uInstance = MemFactory.getInstance().newInstance( datatype );
                uInstance.readFrom( text );
                
                // values of primitive properties are stored as set or as objects depending on wether they are containers
                Collection primitiveCollection;
                // A container yields its elements as Java wrappers, and a single value becomes a
                // one-element list; either way setPrimitive gets a collection.
                if( uInstance instanceof ContainerInstance ){
                	primitiveCollection = ((ContainerInstance)uInstance).asCollectionOfDefaultJavaWrappers();
		        }
                else{
                    primitiveCollection = Collections.singletonList(uInstance.getDefaultJavaWrapper());
		        }
                setPrimitive( primitiveCollection );
            }
            else if( this.fProperty.getTarget().isRetired()) {
                //When the destination class is not there - don't do anything - just skip the property
                if (METADATA_REGISTRY.isInfoEnabled()) {
                    METADATA_REGISTRY.info("The value of type " + this.fProperty + " of instance " +
                        SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT + " was not read in since the target of the " +
                        "metaProperty, " + this.fProperty.getTarget().getName() + " was deleted.");
                }
            } else { //treat instance valued property
                
                // The text looks like "[12, 34]". An empty list sets nothing; otherwise ids of
                // ignored instances are removed first.
                String uidWithBrackets = contents.toString();
                List idList = parseIDList( uidWithBrackets );
                if( ! idList.isEmpty() ) {
                    // For example, "[12, 34]" with 34 ignored becomes "[12]" before it is
                    // resolved.
                    uidWithBrackets = getSerializedAfterCleanup( idList, uidWithBrackets );
                    setNonPrimitive( uidWithBrackets );
                }
            }
            
            // Cleared only on this path; skipped elements keep their value until the next
            // readPropertyFromAttr.
            this.fProperty = null;
        }


        /** Imitate old hard-coded handling of "representation" property in order to get to
         *  the same results. */
        private void imitatePreFgpRepresentationLogic( CharArrayWriter contents ) {
        	// Expects the owner to be an OMFunction and the value to be primitive. "false" is
        	// ignored; any other value is expected to be "true", and then the function becomes the
        	// representation property of its source class and of subclasses that lack one.
        	// Fundamental-concept classes are excluded.
        	assert( AssertionUtil.assertNonNullInstanceOf( OMFunction.class, 
        			SAXMDReader.this. fCurrentInstance_forPropertiesTT_and_PropertyTT ));
        	assert( this.fIsPrimitive );
            String text = contents.toString().trim();
            assert text != null;
            if( "false".equals( text.toLowerCase() )) {
            	// XMI default, we can ignore this
                return;
            }
            assert AssertionUtil.assertEquals( "true", text.toLowerCase() );
            
            OMFunction m2Func = (OMFunction)SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT;
            OMFunction m2NameProp = null;
            if( m2Func != m2NameProp ) {
            	// Only a non-fundamental source class and its subclasses are changed.
            	OMSimpleClass srcCls = m2Func.getSourceClass();
            	if( ! srcCls.isFundamentalConcept()) {
                    srcCls.setRepresentationProperty( m2Func );
                    
                    overrideNamedConceptNameInSubclasses( srcCls, m2NameProp, m2Func );
            	}
            }
        }
        
        /**
         * A subclass takes the overriding function if its representation property is null or
         * equals m2NameProp; others keep their own. With the null m2NameProp passed here, only
         * subclasses without a representation property change.
         */
        private void overrideNamedConceptNameInSubclasses( OMSimpleClass srcCls,
                OMFunction m2NameProp, OMFunction overridingM2ReprFunc ) {
            List subclasses = srcCls.getAllSubclasses();
            for( Iterator it = subclasses.iterator(); it.hasNext();) {
                OMSimpleClass subCls = (OMSimpleClass)it.next();
                OMFunction subClsReprProp = subCls.getRepresentationProperty();
                if( (subClsReprProp == null) || (subClsReprProp == m2NameProp)) {
                    subCls.setRepresentationProperty( overridingM2ReprFunc );
                }
            }
        }
        
        
        /**
         * A null or empty collection writes nothing. Otherwise the value is written only if the
         * owner has none for this property or its items differ; for example, an existing [5] and a
         * parsed [5] leave the owner untouched.
         */
        private void setPrimitive( Collection primitiveCollection ) {
            if (CollectionUtil.isEmpty( primitiveCollection )) {
                return;
            }
            
            final MDObject mdo = SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT;
            MDVal existingMDVal = mdo.getValue( fProperty );
            if( (MDVal.isEmpty(existingMDVal)) || ! primitiveCollection.equals( existingMDVal.getItemsAsUInstances() )) {
                mdo.setMDValue( primitiveCollection, fProperty );
            }
        }

        /**
         * Pseudo-primitive owners only collect wrappers for the end of the document, while other
         * owners resolve the ids right away. fIsPrimitive is false here because onEnd calls this
         * only from the instance-valued branch.
         */
        private void setNonPrimitive( String uidWithBrackets ) {
            try {
            	// For a pseudo-primitive owner the values are only collected here. Ids missing
            	// from fUid2PrimTransientMDOMap are left out.
            	if( storedAsPrimItem( SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT.getMetaClass() )) {
            		// The ids are parsed again from the cleaned string; a NumberFormatException is
            		// reported and the value is abandoned.
            		List pseudoPrimIdList;
            		try {
            			pseudoPrimIdList = parseIDList( uidWithBrackets );
            		}
            		catch( NumberFormatException nfe ) {
            			AssertionUtil.failOrLogError( nfe );
            			return;
            		}
            		// Each id is mapped to its wrapper in fUid2PrimTransientMDOMap, and ids that
            		// are not in the map become null.
            		List primMDOs = CollectionUtil.mapElements( pseudoPrimIdList, new ElementMapper() {
						public Object map(Object o) {
            				UniqueID uid = (UniqueID)o;
            				SessionSafeWrapper ssw = (SessionSafeWrapper)fUid2PrimTransientMDOMap.get( uid );
            				return ssw;
						}
            		});
            		// The nulls are removed from a new list; for example, [12, 34] with only 12
            		// known leaves one wrapper, while none known returns without recording
            		// anything.
            		primMDOs = new ArrayList( primMDOs );
            		primMDOs.removeAll( Collections.singleton( null ) );
            		if( primMDOs.isEmpty() ) {
            			return;
            		}
            		//the values are filled in when the document ends
            		SessionSafeWrapper[] itemPointer = new SessionSafeWrapper[2];
            		// New wrappers of the owner and the meta property form the key under which the
            		// values wait for fillPrimValuesOfFormerlyMDOs.
            		itemPointer[0] = new SessionSafeWrapper(
            				SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT );
            		itemPointer[1] = new SessionSafeWrapper( this.fProperty );
            		SAXMDReader.this.fItemPointer2PrimMDOMap.addAll( itemPointer, primMDOs );
            	}
            	else {
                    // The id string is resolved into instance values, and a null or empty result
                    // leaves the owner unchanged.
                    MDObject adaptedMdo = SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT;
                    List list = MDObject.createInstanceValueDeserializing( adaptedMdo, uidWithBrackets, this.fProperty, this.fIsPrimitive );
                    if (list != null && ! list.isEmpty()) {
                        adaptedMdo.setMDValue( list, this.fProperty );
                    }
            	}
            }
            catch (IllegalValueException e) {
                // A referenced instance that cannot be resolved drops the whole value; it is
                // logged unless bad instance values are ignored.
                if( ! SAXMDReader.this.isIgnoreBadInstanceValues() ) {
                    LOGGER.error("Referred-to Instance is no longer available: " + this.toString() + "\n\tReferredInstance="+uidWithBrackets, e );
                }
            }
        }

        /**
         * The string is rebuilt only when an id was removed, as "[" plus the serialized ids joined
         * by ", " plus "]". Otherwise the original text is returned unchanged, spacing included.
         */
        private String getSerializedAfterCleanup( List idList, String uidWithBrackets ) {
            boolean removedItemWithNoBackingMetaclass = removeItemsWithoutMetaclass( idList );
            if( removedItemWithNoBackingMetaclass ) {
                uidWithBrackets = CollectionUtil.asString( idList, new ElementPresenter() {
                    public String present( Object obj ) {
                        assert obj instanceof UniqueID;
	                    UniqueID id = (UniqueID)obj;
                        return  "" + id.serialize();
                    }}, "[", "]", ", ");
            }
            return uidWithBrackets;
        }

        /**
         * Removes the ignored ids from the list in place through the iterator, logs each removal,
         * and reports whether any were removed.
         */
        private boolean removeItemsWithoutMetaclass( List idList ) {
            boolean removedItemWithNoBackingMetaclass = false;
            for (Iterator iterator = idList.iterator(); iterator.hasNext();) {
                UniqueID uniqueID = (UniqueID) iterator.next();
                if( SAXMDReader.this.fInstanceIdsWithNoBackingMetaclass.contains( uniqueID ) ) {
                    if( METADATA_REGISTRY.isInfoEnabled() ) {
                        METADATA_REGISTRY.info("The value of type " + this.fProperty + " of instance " +
                            SAXMDReader.this.fCurrentInstance_forPropertiesTT_and_PropertyTT + " was not read in since the target of the " +
                            "metaProperty, " + this.fProperty.getTarget().getRepresentation() + " has been made an abstract " +
                                    "(non-instantiable) class, or is missing at all (plugin/adapter?).");
                    }
                    iterator.remove();
                    removedItemWithNoBackingMetaclass = true;
                }
            }
            return removedItemWithNoBackingMetaclass;
        }
    }
    
    /**
     * Read by setNonPrimitive to decide whether unresolved references are logged.
     */
    public boolean isIgnoreBadInstanceValues() {
        return fIgnoreBadInstanceValues;
    }
    /**
     * Can be set at any time; it takes effect for the property values read afterwards.
     */
    public void setIgnoreBadInstanceValues( boolean ignoreBadInstanceValues ) {
        this.fIgnoreBadInstanceValues = ignoreBadInstanceValues;
    }
}
