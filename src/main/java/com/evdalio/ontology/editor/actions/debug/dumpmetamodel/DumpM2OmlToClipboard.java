/*
 * Serialises the project's M2 meta-model as OML, keeping only what the subclass's concept filter
 * accepts. The text is auto-laid-out, placed on the system clipboard and its line count reported
 * in a dialog. Subclasses supply the filter, usually by excluding the UniqueID constants that
 * getDeclaredUIDs collects from API classes by reflection. The filter is fetched once per dump and
 * given to the ontology writer, which consults it for each object it writes. IO and SAX failures
 * are passed to AssertionUtil instead of being thrown.
 */
package com.evdalio.ontology.editor.actions.debug.dumpmetamodel;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metamodel.FundamentalModelApi;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.io.SAXOntologyWriter;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.xml.XMLUtil;
import com.evdalio.xml.sax.SAXXMLWriter;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

abstract class DumpM2OmlToClipboard extends AbstractProjectAction
{    
    /**
     * Called once per dump, before writing starts. Subclasses may build their exclusion sets here.
     */
    abstract protected ConceptFilter getConceptFilter();
    protected DumpM2OmlToClipboard( String actionName)
	{
		super(actionName);
	}


	public void concreteActionPerformed( ActionEvent evt) throws ExtendedException
	{
	    ProjectController project = ProjectUtil.getProjectController();
	    try
        {
	        // The project is looked up from ProjectUtil on each invocation, so the dump reflects
	        // the meta-model current at that moment.
	        dump( project);
        }
        catch( IOException e)
        {
            // Both checked exceptions go to AssertionUtil with an empty message, and the clipboard
            // is left unchanged if the failure happens before setClipboard.
            AssertionUtil.failOrLogError( "", e);
        }
        catch( SAXException e)
        {
            AssertionUtil.failOrLogError( "", e);
        }
	}
    private void dump( ProjectController project) throws IOException, SAXException
    {
        // 10000 is only the buffer's initial size; the StringWriter grows as the OML gets longer.
        StringWriter stringWriter = new StringWriter( 10000);
        
        SAXXMLWriter xmlWriter = new SAXXMLWriter( stringWriter);
        SAXOntologyWriter ontoWriter = new SAXOntologyWriter( xmlWriter, "Ontology");
        Ontology m2 = project.getWorkSpace().getProjectModel().getMetaModel();
        ontoWriter.setOntology( m2);
        ontoWriter.setConceptFilter( getConceptFilter());
        
        // The ontology writer's output is nested inside a MetaModelAndMetaData root element. The
        // start and end calls must stay balanced around writeXML for the XML to be well formed.
        xmlWriter.startDocument();
        {
            AttributesImpl emptyAttr = new AttributesImpl();
            xmlWriter.startElement( "", "", "MetaModelAndMetaData", emptyAttr);
            ontoWriter.writeXML();
            xmlWriter.endElement( "", "", "MetaModelAndMetaData");
        }        
        xmlWriter.endDocument();
        // Closing a StringWriter has no effect, so its buffer can still be read afterwards.
        stringWriter.close();
        String oml = stringWriter.getBuffer().toString();
        oml = XMLUtil.autoLayout( oml);
        Utilities.setClipboard( oml);
        // This counts newline characters, so text without a trailing newline reports one fewer
        // than its lines. For example, "a\nb" gives 1.
        int lineCount = StringUtil.countOccurrences( oml, "\n");
		String msg = "The OML for M2 has been generated and put in Clipboard for pasting using Ctrl-v"
			+ "\nIt has " + lineCount + " lines."
			+ "\nNote that MDGUIDefs have to be written separately."
			+ "\nOnly default GUIDefs will be used for new classes, and none for new properties.";
		JOptionPane.showMessageDialog( ProjectController.getProjectFrame(), msg);
    }
    
    /**
     * Scans only the fields declared directly on the class, not inherited ones, and takes those
     * whose declared type is exactly UniqueID. field.get(null) reads them as statics, so such
     * fields must be static. A field that cannot be accessed is logged through AssertionUtil and
     * skipped, and the scan continues.
     */
    protected Set getDeclaredUIDs(Class api)
    {
        Set declaredUIDs = new HashSet( 89);
        Field[] fields = api.getDeclaredFields();
        for (int i = 0; i < fields.length; i++)
        {
            Field field = fields[ i];            
            if( field.getType() == UniqueID.class)
            {
                try
                {
                    UniqueID uid = (UniqueID)field.get( null);
                    declaredUIDs.add( uid);
                }
                catch( IllegalAccessException e)
                {
                    AssertionUtil.failOrLogError( "", e);
                }
            }
        }
        // Checked only when assertions are enabled. It confirms that scanning the fundamental API
        // found its boolean UID, and other API classes pass unconditionally.
        assert api != FundamentalModelApi.class || declaredUIDs.contains( FundamentalModelApi.FUNDAMENTAL_BOOLEAN_UID);
        return declaredUIDs;
    }  
  
    
    /**
     * Decides which objects the ontology writer includes. A class constraint is judged by the
     * concept that owns it, and a descriptor or superclass item by the concept whose value holds
     * it, so each is written only when its owner is accepted.
     */
    abstract protected class ConceptFilter implements Filter
    {
        /**
         * Resolves the object to the concept that decides it, then delegates to the subclass rule.
         */
        public boolean accepts( Object o)
        {
            OMConcept concept = getConceptForFiltering( o);
            return acceptsConcept( concept);
        }
        private OMConcept getConceptForFiltering( Object o)
        {
            // An Item is first replaced by the metadata object that owns it, so descriptor and
            // superclass items are judged by that owner.
            if (o instanceof Item)
                o = ((Item)o).getMdObjectOwner();
            // The cast requires the object, after the Item step, to be an OMConcept or null. A
            // class constraint is then swapped for its owning concept.
            OMConcept concept = (OMConcept)o;
            if (o instanceof OMClassConstraint)
            {
                OMClassConstraint constraint = (OMClassConstraint)o;
                concept = constraint.getOwner();
            }
            return concept;
        }
        /**
         * Receives the resolved concept, never the raw item or constraint.
         */
        abstract protected boolean acceptsConcept(OMConcept concept);
    }

    

}
