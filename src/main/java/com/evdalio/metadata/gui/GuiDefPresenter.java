/*
 * Renders a class GUI definition of a metadata object as HTML into the subclass's Writer, section
 * by section, and prepares preloaded flat copies of that object for the rendering. Each of the
 * three present methods first draws an optional instance image. It then writes sections as full
 * tables, as a single table for editing, or as expandable widgets whose content loadSection.do
 * delivers later, and finally calls endPropertiesLooping. Table output goes through
 * presentSectionProperties, which hands each property to the abstract presentProperty. The preload
 * helpers fill visible values, representations and context through the read session's flat cache,
 * so fFlatMdoCache must be assigned before the representation and context steps run.
 */
package com.evdalio.metadata.gui;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddedObjectTableMDGuiComponent;
import com.evdalio.metadata.gui.definitions.GuiComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.fetch.MDFetcher;
import com.evdalio.ontology.metadataobjects.fetch.MDFetchers;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.decorations.DecorationInstanceIconUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

/**
 * Subclasses supply the Writer, the context path and the per-property, image and closing output,
 * while this class drives the section loops and the preloading.
 */
public abstract class GuiDefPresenter {
    
    //Class fields
    private static final Logger LOGGER = ULog.getLogger(GuiDefPresenter.class);

    
    //Instance fields
    private int fLastValueCount = 0; //count of values present in last property presentation
    
    /**
     * Assigned only in getPreloadedFlatMDO_old, and read by preloadRepresentationWhereNeeded and
     * preloadContextWhereNeeded, which therefore must run after that assignment.
     */
    private FlatMdoCache fFlatMdoCache;
  
    public static final int INPUT_FIELD_TEXT_SIZE = 70;

      
    //Constructor
    public GuiDefPresenter() {
        super();
    }

    
    //Instance methods
    public abstract Writer getWriter();
    public abstract String getContextPath();
    
    /**
     * Lets a subclass record how many values the property it just presented had;
     * presentSectionProperties resets the count to zero before each property.
     */
    protected void setLastValueCount(int lastValueCount) {
        fLastValueCount = lastValueCount;
    }   
       
          
    //Main presentation methods
    
    public void presentGuiDef(ClassMDGUIDef classGUIDef, BaseMDObject mdo, boolean showDescription, boolean initValues, SectionMDGUIDef singleSection) throws IOException {
        Writer out = getWriter();
        // With assertions disabled a null writer is not caught here and fails at the first write
        // instead.
        assert out != null;
        LOGGER.debug("singleSection = " + singleSection);
        
        LOGGER.debug("presentPtop");
        
        // The image check here uses the object's own metaclass, whereas the edit and dynamic paths
        // use the class the GUI definition is drawn for.
        presentImageForMdo(mdo.getMetaClass(), mdo);
        
        for (Iterator i = classGUIDef.getAllSectionDefs().iterator(); i.hasNext();) {
            
            SectionMDGUIDef section = (SectionMDGUIDef) i.next();
            LOGGER.debug("about to present section.getName() = " + section.getName());
            // A non-null singleSection limits output to that one section; the match is by
            // identity, so an equal but distinct section object is skipped.
            if (singleSection != null && section != singleSection)
            {
                LOGGER.debug("missing out section " + section.getName() + " since is not same as single section:" + singleSection);
                continue;
            }
            
            
            // The title row appears only when the definition has more than one section, counted
            // over all sections even if singleSection filters all but one.
            if(classGUIDef.getAllSectionDefs().size() >1){
            	out.write("<div class=\"tableTitle\">" + section.getName() + "</div>");
            }
            
            out.write("<table class=\"tableNormal\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">");
            presentSectionProperties(section, mdo, showDescription, initValues);            
            out.write("</table>\n");
        }
        
        // Called once after the section loop, even when no table was written.
        endPropertiesLooping(mdo);
    }
    
    public void presentGuiDefForEdit(ClassMDGUIDef classGUIDef, BaseMDObject mdo, boolean showDescription, boolean initValues, SectionMDGUIDef singleSection) throws IOException {
        Writer out = getWriter();
        assert out != null;
        List allSectionDefs = classGUIDef.getAllSectionDefs();
        
        //present only the first section
        if(singleSection == null) {
            // With no section given the first one is edited; an empty section list makes get(0)
            // throw IndexOutOfBoundsException.
            singleSection = (SectionMDGUIDef)allSectionDefs.get(0);
        }
        LOGGER.debug("singleSection = " + singleSection);
        
       	LOGGER.debug("presentPtop");
       	
       	presentImageForMdo(classGUIDef.getGraphicallyDefinedClass(), mdo);
       	
		// Rendering below uses this preloaded copy, which is the input object itself when it is
		// null, above meta level one or not in the repository.
		BaseMDObject preloadedMDO = getPreloadedFlatMDO(mdo, classGUIDef, singleSection);
        // Every section is visited. All but singleSection are skipped, so at most one table is
        // written.
        for (int i=0; i<allSectionDefs.size(); i++) {
            SectionMDGUIDef section = (SectionMDGUIDef) allSectionDefs.get(i);
            LOGGER.debug("about to present section.getName() = " + section.getName());
            if (singleSection != null && section != singleSection)
            {
                LOGGER.debug("missing out section " + section.getName() + " since is not same as single section:" + singleSection);
                continue;
            }
            if(allSectionDefs.size() >1){
            	out.write("<div class=\"tableTitle\">" + section.getName() + "</div>");
            }
            out.write("<table class=\"tableNormal\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">");
            presentSectionProperties(section, preloadedMDO, showDescription, initValues);
            out.write("</table>\n");
        }
        endPropertiesLooping(preloadedMDO);
    }    
    
    /**
     * Presents the list of sections with given properties. Presents the sections inside
     * expandable dojo section widgets whose content is loaded on demand.
     * 
     * @param classGUIDef
     * @param mdo
     * @param showDescription
     * @param initValues
     * @param singleSection
     * @throws IOException
     */
    public void presentGuiDefDynamically(ClassMDGUIDef classGUIDef, BaseMDObject mdo, boolean showDescription, boolean initValues, SectionMDGUIDef singleSection) throws IOException {
    	
    	LOGGER.debug("ClassMDGUIDef = " + classGUIDef);
    	LOGGER.debug("presentPtop2");
    	LOGGER.debug("presentGuiDefDynamically");
        Writer out = getWriter();
        assert out != null;
        LOGGER.debug("singleSection = " + singleSection);
        
        presentImageForMdo(classGUIDef.getGraphicallyDefinedClass(), mdo);
        
        OMSimpleClass guiHolderClass = classGUIDef.getGraphicallyDefinedClass();
        
        // One-based position of the current section, used for the closed flag and, minus one, as
        // the sectionID in the load URL.
        int openSection =0;
        
        for (Iterator i = classGUIDef.getAllSectionDefs().iterator(); i.hasNext();) {
        	
        	boolean isOpen;
        	openSection = openSection + 1;
        	// The first section gets closed='false' and every later one closed='true'; for three
        	// sections the widgets get sectionIDs 0, 1, 2 with closed false, true, true.
        	if(openSection==1){
        		isOpen=false;
        	}
        	else{
        		isOpen=true;
        	}
            SectionMDGUIDef section = (SectionMDGUIDef) i.next();
        	String sectionID = Integer.toString(openSection - 1);
            String ObjID = mdo.getID().serialize();
            String classID = guiHolderClass.getID().serialize();
            
            List propertyGUIDefs = section.getPropertyGUIDefs();
            
            StringBuffer allSectionPropertiesBuf = new StringBuffer();
            
            // Collects each property's readable path followed by a comma, so properties a and b
            // give "a,b," and a section without properties gives an empty string.
            for(int i2 = 0;i2<propertyGUIDefs.size();i2++){
                PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef)propertyGUIDefs.get(i2);
                OMFunction propertyToDisplay = propertyMDGUIDef.getPropertyToDisplay();
                
                String pathAsStr = VRModelUtil.getReadableExchangeForm(propertyToDisplay.getPropertyPath().toLogicalPath());
                allSectionPropertiesBuf.append(pathAsStr + ",");
            }
            String allSectionProps = allSectionPropertiesBuf.toString();
            
            // Section content is not rendered here; the inner content pane's href points at
            // loadSection.do with the object ID, the section position and the GUI class ID, and
            // the widget fetches it when shown.
            out.write(   "<tr><td width='auto'>"
            			+"<div dojoType=\"iis:ExpandingSectionWidget\" id='guiDef_esw_"+section.getName()+"' showContent=\"this.children[0].show();\" allSectionProps=\"" + allSectionProps + "\" style=\"display:none; height:1%;\" caption=\"" + section.getName() + "\"  closed='" + isOpen + "' hasBottomSection='true'>"
            			+new StringBuilder().append("<div dojoType=\"wb:SectionContentPane\" id= 'CP_").append(section.getName()).append("'").append(" cacheContent='false'  parseContent='false' adjustPaths = 'false' onDownloadStart=\"loadMesg(arguments[0]);\" ")
                        .append(" style=\"display:none\" class=\"tableNormalHolder\"  href=\"").append(getContextPath()).append("/loadSection.do?mdoID=").append(ObjID).append("&sectionID=").append(sectionID).append("&classGuiID=").append(classID).append("\">").toString()
            			+"</div>"
            			+ "<iframe bottomsection='true' id='" + section.getName() + "'Frame' width='100%' height='1%' name='resultsFrame'; height:100%; overflow: auto;'></iframe>"
            			+"</div><!--END EXPANDING SECTION-->"
            			+"</td></tr>"
            			);
        }
        // Closes the output with the original mdo, since no preloading happens on this path.
        endPropertiesLooping(mdo);
        LOGGER.debug("presentGuiDefDynamicallyEnd");        
    }    

    public  void presentSectionProperties(SectionMDGUIDef section, BaseMDObject preloadedMDO, boolean showDescription, boolean initValues) {
        boolean showedAtLeastOneProperty = false; //is a flag that indicates whether we have any props that should be shown for this type (regardless of limit threshold)

        OMSimpleClass metaClass = section.getOwningClassMDGUIDef().getGraphicallyDefinedClass();
        
        for (Iterator j = section.getPropertyGUIDefs().iterator(); j.hasNext();) {
            PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef) j.next();
            OMFunction metaProperty = propertyMDGUIDef.getPropertyToDisplay();
            if (metaProperty.isSynthetic() || (!showDescription && metaProperty.getName().equals("description"))) { // the synthetic properties and the description property are not editable.
                continue; //skip that property.
            }
            PropertyPath pp = metaClass.getPropertyPath(metaProperty);
            OMSimpleClass targetClass = pp.getSimpleTargetOf();
            
            // Reset before each property so a count set through setLastValueCount refers to this
            // property only.
            fLastValueCount = 0;
            // presentProperty reports whether it produced output; one true result is enough to
            // skip the empty-section output below.
            boolean showed = presentProperty(preloadedMDO, metaClass, metaProperty, propertyMDGUIDef, targetClass, initValues);
            if (showed) {
                showedAtLeastOneProperty = true;
            }
        }
        if (!showedAtLeastOneProperty) { // this section did not have any props to be shown on view (not even empty...).
            // Also reached when the section has no properties or all were skipped above; the base
            // implementation writes nothing.
            presentNoSectionProperties();
        }
    }
    
    private void presentImageForMdo(OMSimpleClass metaclass, BaseMDObject mdo) throws IOException {
    	if (metaclass.getMetaLevel() == Ontology.METAMETAMODEL){
			// This is a metametamodel. Do nothing.
    		return;
    	}
    	// check whether it's possible to display any image for mdos of such metaclass.
        // In order to be able to present image we should meet three requirements:
        // 1. mdo should be serializable (mdo.getMetaLevel() == Ontology.MODEL)
        // 2. mdo should be in repository (mdo.isInRepository())
        // 3. mdo should be fully loaded (!mdo.isDeflated())
        if (!metaclass.canHaveImage()
            || mdo == null || mdo.getMetaLevel() != Ontology.MODEL || !mdo.isInRepository() || mdo.isDeflated()){
            return;
        }
        // The provider is looked up by the object's own metaclass EClass, and InstanceImageFactory
        // falls back to supertypes and then to its default provider.
        EClass cls = (EClass)mdo.getMetaClass().getLogicalEObject();
        ImageProvider provider = InstanceImageFactory.INSTANCE.getProvider(cls);        
        if (provider != null) { // there is a provider registered
            // The image object is found by the repository RID and the physical package name of the
            // object's metaclass, then passed with the provider to the subclass.
            MDObject imageMdo = DecorationInstanceIconUtil.getImageMdo(mdo.getRepositoryID().getRID(), mdo.getMetaClass().getPhysicalEPackage().getName());

            presentImage(imageMdo, mdo, provider);
        }
    }
    
	private BaseMDObject getPreloadedFlatMDO(BaseMDObject mdo, ClassMDGUIDef classGUIDef, SectionMDGUIDef singleSection) {
		if (mdo==null){
			return mdo;
		}		
		// Only a non-null repository object at meta level zero or one goes through the fetcher,
		// and the time that takes is logged via DebugTimer.
		if (mdo.getMetaLevel()>1){
			return mdo;
		}
		if (!mdo.isInRepository()){
			return mdo;
		}
		
		DebugTimer timer = new DebugTimer("Preloading", LOGGER, true);
		BaseMDObject flatMDO = getPreloadedFlatMdoFromFetcher(mdo, classGUIDef, singleSection);
		timer.end();
		return flatMDO;
	}  
	
    private BaseMDObject getPreloadedFlatMdoFromFetcher(BaseMDObject mdo, ClassMDGUIDef classGUIDef, SectionMDGUIDef singleSection) {
		MDFetcher fetcher;
		// A whole-class fetcher preloads every section, while a section fetcher covers only the
		// section being edited.
		if (singleSection==null){
			fetcher = MDFetchers.createFetcher(mdo.getID(), classGUIDef, null);
		} else {
			fetcher = MDFetchers.createSectionFetcher(mdo.getID(), singleSection, null);
		}
		MDObject fullMDO = null;
		if (mdo instanceof MDObject){
			fullMDO = (MDObject)mdo;
			//Ensures that the fullMDO is tracked by the flat cache
			PersistenceUtil.getReadSession().getFlatMdoCache().getOrCreateUniqueFlatFor(fullMDO);
		}
		// The fetcher's preloaded object is what the caller renders instead of the input.
		BaseMDObject flatMDO = fetcher.getPreloadedMDO();
		return flatMDO;
	}    
	    
    /**
     * Returns a preloaded version of the passed-in MDO, among other things, it must have the visible properties filled, the inverses filled, and a
     * previously unfilled representation. It will be a FlatBaseMDObject instance, that is a not recursive pre-loaded version of the given MDO.
     * @param mdo the mdo to be pre-loaded and returned
     * @return a flat MDO, that is a pre-loaded version the original MDO.
     */
    private FlatBaseMDObject getPreloadedFlatMDO_old(BaseMDObject mdo, DebugTimer timer, ClassMDGUIDef classGUIDef, SectionMDGUIDef singleSection) {
        
        // Steps run in a fixed order: obtain a full object preloaded at level one, take its flat
        // copy from the session cache, fill one visible level with context, preload the rows of
        // embedded tables, then switch on preload assertions for later reads.
        MDObject fullMDO = getPreloadedFullMdoIfPossible(mdo);
        
        timer.checkpointAndPrintLast("After getting a preloaded full MDO."); 
        assert fullMDO.getPreloadLevel() > 0 : "Should have been preloaded with level=1, for efficiency.";
        
        // This assignment is what preloadRepresentationWhereNeeded and preloadContextWhereNeeded
        // rely on when they are called below.
        fFlatMdoCache = PersistenceUtil.getReadSession().getFlatMdoCache();
        FlatBaseMDObject flatMDO = fFlatMdoCache.getOrCreateUniqueFlatFor(mdo);
        
        timer.checkpointAndPrintLast("After creating a flat MDO.");
        
        // Passing true marks this as the root call, so context is filled for the root object and
        // its visible targets.
        preloadOneVisibleLevel(flatMDO.getMetaClass(), Collections.singletonList(flatMDO), timer, true, classGUIDef, singleSection);

        preloadForInlinedValues(flatMDO, timer, classGUIDef, singleSection);
        
        fFlatMdoCache.setAssertingPreloadOnGetValue(true); //put a safe flag, once we are done filling in the preloading.
        
        return flatMDO;
    }
    
    private void preloadOneVisibleLevel(OMSimpleClass metaclass, Collection flatMDOs, DebugTimer timer, boolean forRootMDO, ClassMDGUIDef classGUIDef, SectionMDGUIDef singleSection) {
        
        // Uses the edited section's visible properties when one is given, otherwise those of all
        // sections.
        List visibleProperties = singleSection == null
                ? classGUIDef.getAllVisibleProperties()
                : singleSection.getVisibleProperties();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("preloadOneVisibleLevel\n\tmetaclass: " + metaclass +
                "\n\tflatMDOs: " + flatMDOs +
                "\n\tvisibleProperties: " + visibleProperties +
                "\n\tforRootMDO: " + forRootMDO);
        }
        MDAnalyzer.fillFlatMDOs(flatMDOs, visibleProperties);
        timer.checkpointAndPrintLast("After filling by Analyzer.");
        
        // Representation is filled after the analyzer has filled the values, because the pending
        // targets are read from those values.
        preloadRepresentationWhereNeeded(flatMDOs, visibleProperties);
        timer.checkpointAndPrintLast("After filling representation.");
        
        if (forRootMDO) { //fill context of root-level mdos only.
            preloadContextWhereNeeded(flatMDOs, visibleProperties, forRootMDO);
            timer.checkpointAndPrintLast("After filling context.");
        }
    }
  
    private void preloadForInlinedValues(FlatBaseMDObject flatMDO, DebugTimer timer, ClassMDGUIDef classGUIDef, SectionMDGUIDef singleSection) {
        
        List sections = singleSection == null
                ? classGUIDef.getAllSectionDefs()
                : Collections.singletonList(singleSection);
        for (int i = 0; i < sections.size(); i++) {
            SectionMDGUIDef section = (SectionMDGUIDef) sections.get(i);
            Iterator itPropGUIDefs = section.getPropertyGUIDefs().iterator();
            while (itPropGUIDefs.hasNext()) {
                PropertyMDGUIDef propGuiDef = (PropertyMDGUIDef) itPropGUIDefs.next();
                OMFunction prop = propGuiDef.getPropertyToDisplay();
                GuiComponent guiComponent = propGuiDef.getGuiComponent();
                // Only non-synthetic properties shown as embedded object tables get their targets
                // preloaded, using the embedded class's own GUI definition with no section filter.
                if (!prop.isSynthetic() && guiComponent instanceof EmbeddedObjectTableMDGuiComponent) {
                    assert ! prop.isPrimitive() : prop.toStringWithTarget();

                    EmbeddedObjectTableMDGuiComponent embeddedTableComp = (EmbeddedObjectTableMDGuiComponent) guiComponent;

                    List trgMDOs = flatMDO.getValues(prop);

                    if (trgMDOs != null){ //prevent nullpointer exception
                        // Passing false means the embedded rows get values and representations but
                        // no context.
                        preloadOneVisibleLevel(prop.getSimpleTargetOf(), trgMDOs, timer, false, embeddedTableComp.getEmbeddedClassGuidef(), null);
                    }
                }
            }
        }
    }

    /**
     * Returns the input when it is already a full MDObject, otherwise loads it from the repository
     * with preload level one; null input gives null.
     */
    private MDObject getPreloadedFullMdoIfPossible(BaseMDObject mdo) {
        MDObject fullMDO = null;
        if (mdo instanceof MDObject){
            fullMDO = (MDObject)mdo;
        } else {
            //mdo is not a full MDObject. Load it preloaded.
            if (mdo != null){
                fullMDO = MDSFinder.INSTANCE.getRepositoryObjectForIdWithPreload(mdo.getID(), 1);
            }
        }
        return fullMDO;
    }

    private void preloadRepresentationWhereNeeded(Collection flatMDOs, List visibleProperties) {
        // Preload assertions are on only while the pending objects are collected, and off again
        // before the facade fills the representations.
        fFlatMdoCache.setAssertingPreloadOnGetValue(true);
        List visibleMDOs = getVisibleMDOsPendingRepresentation(flatMDOs, visibleProperties);
        fFlatMdoCache.setAssertingPreloadOnGetValue(false);
        if (! visibleMDOs.isEmpty()) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("valuesNeedingRepr=" + CollectionUtil.asString(visibleMDOs, null, "\n\t", "", "\n\t"));
            }
            MDAnalysisFacade.fillIndirectRepresentation(visibleMDOs);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("values with repr=" + CollectionUtil.asString(visibleMDOs, null, "\n\t", "", "\n\t"));
            }
        }        
    }

    private List getVisibleMDOsPendingRepresentation(Collection flatMDOs, List visibleProperties) {
        // Collects each source object and each target of a non-primitive visible property that is
        // still pending exact representation; a target reached through two properties is added
        // twice, and every value must be a FlatBaseMDObject for the cast to succeed.
        List visibleMDOs = new ArrayList(20);
        for (Iterator iterator = flatMDOs.iterator(); iterator.hasNext();) {
            FlatBaseMDObject flatMDO = (FlatBaseMDObject) iterator.next();
            if (flatMDO.isPendingExactRepresentation()) {
                visibleMDOs.add(flatMDO);
            }
            for (int i = 0; i < visibleProperties.size(); i++) {
                OMFunction prop = (OMFunction) visibleProperties.get(i);
                if (! prop.isPrimitive()) { //skip representation for primitive values
                    List trgMDOs = flatMDO.getValues(prop);
                    if (trgMDOs != null) {
                        for (int j = 0; j < trgMDOs.size(); j++) {
                            FlatBaseMDObject trgMDO = (FlatBaseMDObject) trgMDOs.get(j);
                            if (trgMDO.isPendingExactRepresentation()) {
                                visibleMDOs.add(trgMDO);
                            }
                        }
                    }
                }
            }
        }
        return visibleMDOs;
    }

    private void preloadContextWhereNeeded(Collection flatMDOs, List visibleProperties, boolean includeSrcMDOs) {
        fFlatMdoCache.setAssertingPreloadOnGetValue(true);
        // The set drops a target reached from several sources or properties and keeps first-seen
        // order.
        Set valuesNeedingContext = new LinkedHashSet();
        for (Iterator iterator = flatMDOs.iterator(); iterator.hasNext();) {
            FlatBaseMDObject flatMDO = (FlatBaseMDObject) iterator.next();
            // Source objects are added with no further check when includeSrcMDOs is true.
            if (includeSrcMDOs) {
                valuesNeedingContext.add(flatMDO);
            }
            for (int i = 0; i < visibleProperties.size(); i++) {
                OMFunction prop = (OMFunction) visibleProperties.get(i);
                if (! prop.isPrimitive()) { //skip context for primitive values
                    valuesNeedingContext.addAll(getMDOsNeedingContext(flatMDO, prop));
                }
            }
        }
        fFlatMdoCache.setAssertingPreloadOnGetValue(false);
        if (! valuesNeedingContext.isEmpty()) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("valuesNeedingContext=" + CollectionUtil.asString(valuesNeedingContext, null, "\n\t", "", "\n\t"));
            }
            MDAnalysisFacade.fillContext(valuesNeedingContext);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("values with context=" + CollectionUtil.asString(valuesNeedingContext, MDObject.REPRESENTATION_AND_CONTEXT_PRESENTER, "\n\t", "", "\n\t"));
            }
        }        
    }

    private List getMDOsNeedingContext(FlatBaseMDObject srcMDO, final OMFunction propToTrgMDOs) {
        // If the owner's context path contains the inverse property, no target is returned;
        // otherwise targets are kept only when their own metaclass has a context path that lacks
        // the inverse.
        PropertyPath ownerContextPP = srcMDO.getMetaClass().getContext();
        final OMFunction invProp = (OMFunction) propToTrgMDOs.getInverse();
        assert invProp != null : "No inverse for: " + propToTrgMDOs;
        if (ownerContextPP != null && ownerContextPP.containsFunction(invProp)) { //target context is given by the owner
            return Collections.EMPTY_LIST;
        }
        List values = srcMDO.getValues(propToTrgMDOs);
        if (values == null) {
            return Collections.EMPTY_LIST;
        }
        List mdosNeedingContext = CollectionUtil.getAllMatching(values.iterator(), new Filter() {
            public boolean accepts(Object o) {
                if (o instanceof BaseMDObject) {
                    BaseMDObject trgMDO = (BaseMDObject)o;
                    PropertyPath contextPP = trgMDO.getMetaClass().getContext();
                    // Targets whose metaclass has no context path, and values that are not
                    // BaseMDObject, are never selected.
                    if (contextPP != null) {
                        boolean invPropInContext = contextPP.containsFunction(invProp);
                        return ! invPropInContext;
                    }
                }
                return false;
            }});
        return mdosNeedingContext;
    }


	/**
	 * Called once after all sections of a presentation are written.
	 */
	protected abstract void endPropertiesLooping(BaseMDObject mdo);
	/**
	 * Writes one property of the given object; a true result marks the section as having shown at
	 * least one property.
	 */
	protected abstract boolean presentProperty(BaseMDObject mdo, OMSimpleClass metaClass, OMFunction metaProperty, PropertyMDGUIDef propertyMDGUIDef,
            OMSimpleClass targetClass, boolean initValues);
	/**
	 * Called only with a non-null provider, after the meta level, image capability, repository and
	 * deflation checks have passed.
	 */
	protected abstract void presentImage(MDObject imageMdo, BaseMDObject mdo, ImageProvider provider) throws IOException;
	/**
	 * Default does nothing; subclasses can override it to mark a section that showed no property.
	 */
	protected void presentNoSectionProperties() {}
}
