/*
 * Builds the tag-tracker tree for an mdguidefs block, wiring metaclass_guidef, sectiondef,
 * propertydef and metaclassRef trackers that share this reader's state. While the block is open,
 * the project model is in special SAX handling mode. When the block closes, the class references
 * gathered by the metaclassRef tracker are applied to their class definitions, and then the mode
 * is switched off.
 */
package com.evdalio.metadata.gui.definitions.io;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.io.AbstractSAXOntolReader;
import com.evdalio.ontology.model.io.OntoMLTags;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.xml.sax.TagTracker;

import java.io.CharArrayWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.xml.sax.Attributes;

/**
 *  Handler that reads the metaclass GUI definitions below the mdguidefs tag.
 */
public class SAXAllMDGUIDefsReader extends SAXMDGUIDefReaderBase
implements OntoMLTags {
	private PropertyDefTT fPropDef_tt;
	private List<TagTracker> fDescriptorTracked;

	public SAXAllMDGUIDefsReader(AbstractSAXOntolReader ontoReader) {
		super(ontoReader);
	}

	public void createTagTrackerSubNetwork(TagTracker root) {
		TagTracker mdguidefsTT = new TagTracker() {
			public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
				super.onStart(namespaceURI, localName, qName, attr);
				// The mode is switched on here and switched off only at the end of onEnd, after
				// the references have been applied.
				PersistenceUtil.getProjectModel().setSpecialSAXHandlingMode(true);	
			}
			public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents) throws ExtendedException {
				super.onEnd(namespaceURI, localName, qName, contents);
				// Each key is a class definition, and its list holds the referenced classes in the
				// order their metaclassRef tags were read.
				MultiListHashMap map = getClassGuiDef2RefedClassesMap();
				Set referringClsGuiDefs = map.keySet();
				for(Iterator iterator = referringClsGuiDefs.iterator(); iterator.hasNext();) {
					ClassMDGUIDef clsGuiDef = (ClassMDGUIDef) iterator.next();
					if (clsGuiDef.getGraphicallyDefinedClass().isViewClass()) continue;  // references are only added to non-view class guidefs
					List refedClasses = map.getValueList(clsGuiDef);
					for (int i = 0; i < refedClasses.size(); i++) {
						OMSimpleClass refedCls = (OMSimpleClass) refedClasses.get(i);
						clsGuiDef.addMetaclassGuiDefReference(refedCls);  
					}
				}
				PersistenceUtil.getProjectModel().setSpecialSAXHandlingMode(false);
			}
		};

		String mdguidefs = getTagToTrack();
		root.track(mdguidefs, mdguidefsTT);

		createSingleClassTagTrackerSubNetwork(mdguidefsTT);
	}

	/**
	 * The propertydef tracker sits under sectiondef, so properties are read only inside a section;
	 * the section tracker is also added to the descriptor list.
	 */
	private void createSingleClassTagTrackerSubNetwork(TagTracker mdguidefsTT) {
		TagTracker metaclassGuidef_TT = new MetaclassGuiDefTT(this);
		mdguidefsTT.track("metaclass_guidef", metaclassGuidef_TT);
		TagTracker sectionDef_TT = new SectionDefTT(this);
		metaclassGuidef_TT.track("sectiondef", sectionDef_TT);
		fPropDef_tt = new PropertyDefTT(this);
		sectionDef_TT.track("propertydef", fPropDef_tt);
		
		MetaclassRefGuiDefTT metaclassRefGuiDefTT = new MetaclassRefGuiDefTT(this);
		metaclassGuidef_TT.track("metaclassRef", metaclassRefGuiDefTT);
		
		getDescriptorTracked().add(sectionDef_TT); 
	}

	/**
	 * The list is created lazily on first use, so this never returns null.
	 */
	public List<TagTracker> getDescriptorTracked() {
		if (fDescriptorTracked == null) {
			fDescriptorTracked = new ArrayList<TagTracker>();
		}
		return fDescriptorTracked;
	}

	/**
	 * Subclasses may override this tag name, and the tracker tree below it stays the same.
	 */
	protected String getTagToTrack() {
		return "mdguidefs";
	}
}
