package com.evdalio.ontology.project.metadata.search.results;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.solver.MDInstanceLink;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.project.metadata.search.gui.MetadataSearchResultGui;

/**
 * An abstract implementation of a {@link MetadataSearchResultGui}.
 *  
 * Provides storage for the {@link AbstractSearchResult}, and
 * is responsible for implementing the toString and display name.
 * Subclasses must provide the tooltip, icon and navigation.
 */
public abstract class AbstractSearchResultGui implements MetadataSearchResultGui {
	/**
	 * Set once by the constructor; the overload used decides whether this wraps an Item or an
	 * MDInstanceLink.
	 */
	private AbstractSearchResult fResult;

    public AbstractSearchResultGui(Item result) {
        fResult = new MDValueSearchResult(result);
    }

    public AbstractSearchResultGui(MDInstanceLink result) {
        fResult = new MDInstanceLinkSearchResult(result);
    }

    public AbstractSearchResult getResult() {
        return fResult;
    }

    public String toString() {
        return getDisplayName();
    }

    public String getDisplayName() {
        MDObject owner = fResult.getOwner();
        String representation = owner.getRepresentation();
        // Only an unnamed ConversionFormula is renamed; if its composer is unnamed too, the
        // NO_NAME representation is kept.
        if (owner instanceof ConversionFormula && representation.equals(MDObject.NO_NAME)) {
            //an unnamed formula is represented by its composer, if that one has a name
            String rep = ((ConversionFormula) owner).getComposer().getRepresentation();
            if (!rep.equals(MDObject.NO_NAME)) {
                representation = rep;
            }
        }
        return representation;
    }

    class MDValueSearchResult implements AbstractSearchResult {
        private Item fResult;
        
        public MDValueSearchResult(Item result) {
            fResult = result;
        }
        public MDObject getOwner() {
            return fResult.getMdObjectOwner();
        }

        public Property getReferringProperty() {
            // Value results assume the item's meta property is an OMFunction; the cast fails
            // otherwise.
            return (OMFunction) fResult.getMetaProp();
        }

        public Object getObject() {
            return fResult;
        }
        
        public Item getItem() {
            return fResult;
        }

    }
    
    class MDInstanceLinkSearchResult implements AbstractSearchResult {
        private MDInstanceLink fResult;

        public MDInstanceLinkSearchResult(MDInstanceLink result) {
            fResult = result;
        }

        public MDObject getOwner() {
            // For a link, the owner is the link's source instance, not its target.
            return fResult.getSourceInstance();
        }

        public Property getReferringProperty() {
            return fResult.getProperty();
        }

        public Object getObject() {
            return fResult;
        }
        
        public Item getItem() {
            // Assumes the owner has at least one active item for the referring property; an empty
            // list makes get(0) throw.
            return (Item)getOwner().getValue((OMFunction) getReferringProperty()).getActiveItems().get(0);
        }
        
    }
    
    public interface AbstractSearchResult {
        /**
         * Get the {@link MDObject} owner of the search result.
         */
        public MDObject getOwner();
        /**
         * Get the {@link Property} that owns the search result.
         */
        public Property getReferringProperty();
        /**
         * Get the actual result. Either an {@link Item} or an {@link MDInstanceLink}.
         */
        public Object getObject();
        /**
         * Get the {@link Item} that holds the search result, if any.
         * <ol>
         * <li> For a search result for value:
         * The Item is getObject, cast to Item
         * <li> For a search result for instance link:
         * The item is the first active item of the owner MDO for the referring property
         * at getReferringProperty.
         * </ol>
         */
        public Item getItem();
        
        
    }
}
