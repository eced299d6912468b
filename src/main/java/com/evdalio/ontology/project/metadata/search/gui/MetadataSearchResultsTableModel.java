/*
 * Holds search result GUI objects as the rows of a read-only four-column Swing table (name,
 * concept type, field, content). setResults replaces the whole list, fires row delete and insert
 * events, then sorts by the first column. sortColumn rebuilds the shared comparator and re-sorts
 * the list in place. getValueAt and the sort extractor derive the same columns from each row's
 * AbstractSearchResult, and both use getValueRepr for the content column. storeSelection remembers
 * a row object before the list changes, so getRestoreSelectionInfo can find that row's new index
 * afterwards.
 */
package com.evdalio.ontology.project.metadata.search.gui;

import com.evdalio.gui.components.SelectionRestore;
import com.evdalio.gui.components.SelectionTuple;
import com.evdalio.gui.sorttable.ColumnSensitiveComparator;
import com.evdalio.gui.sorttable.SortTableModel;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.MetaModeled;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.project.metadata.search.MDSearchUtil;
import com.evdalio.ontology.project.metadata.search.results.AbstractSearchResultGui;
import com.evdalio.util.CaseInsensitiveString;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.tablesorting.TableColumnValueExtractor;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.collections.comparators.ReverseComparator;

/**
 * A specific TableModel for use when enumerating search results.
 */
public class MetadataSearchResultsTableModel extends AbstractTableModel implements SortTableModel, SelectionRestore {
	/**
	 * The list order is the displayed row order; sortColumn rearranges it in place and setResults
	 * replaces it with a copy of the caller's list.
	 */
	private List /* MetadataSearchGuiResult */ fResults = new LinkedList();

	/**
	 * Column indices shared by getValueAt and the sort extractor; they must match positions in
	 * fColumnNames.
	 */
	static final int COL_RESULT = 0;
	static final int COL_CONCEPT_TYPE = 1;
    static final int COL_ATTR = 2;
    static final int COL_VALUE = 3;
	
	/**
	 * getColumnCount returns this array's length, so a name added without a matching case makes
	 * getValueAt return null for that column.
	 */
	static final String[] fColumnNames = {MDSearchGuiConfig.NAME,
									MDSearchGuiConfig.CONCEPT,
									MDSearchGuiConfig.FIELD,
									MDSearchGuiConfig.CONTENT};	
    
	private int fColumnForSelectionRestore;
	/**
	 * The row object is kept rather than its index, so the selection can be found again after
	 * re-sorting.
	 */
	private MetadataSearchResultGui fGuiResultForSelectoinRestore;	
	
	/**
	 * Comparator from the last sortColumn call, wrapped in a ReverseComparator when the order is
	 * descending.
	 */
	private Comparator fComparator;
	
	// --------------------------------------------------------------------------------------
	// Table Model stuff
	// --------------------------------------------------------------------------------------
	
	public int getColumnCount() {
		return fColumnNames.length;
	}

	public Object getValueAt(int row, int col) {
		// The cast throws ClassCastException if the list holds any other type; setResults only
		// asserts that entries are non-null.
		MetadataSearchResultGui guiResult = (MetadataSearchResultGui)fResults.get(row);
		AbstractSearchResultGui.AbstractSearchResult result = guiResult.getResult();
		//BEWARE,a search result may be an MDObjectItem
		MDObject owner = result.getOwner();
		// This may be null, in which case COL_ATTR falls back to the referring property's own
		// name.
		PropertyMDGUIDef propertyMDGUIDef = 
		    PropertyMDGUIDef.getPropertyGuiDef(owner, result.getReferringProperty());
		MetaModeled doppelganger = owner;
		
		switch (col) {
			case COL_RESULT:
				// The row object itself is returned, not a string.
				return guiResult;

			case COL_CONCEPT_TYPE:
				return MDSearchUtil.getMdSupplierTypeDisplay(doppelganger);

			case COL_ATTR:
			    if (propertyMDGUIDef == null) {
			        // Without a GUI definition, the raw property name is split into words and
			        // capitalized.
			        return StringUtil.capitalize(StringUtil.breakIntoWords(
			                result.getReferringProperty().getName()));
			    }
			    return propertyMDGUIDef.getName();

			case COL_VALUE: 
			    return getValueRepr(result);
                
			default:
				return null;
		}
	}

	/**
	 * Get the MetaModel object representing the source of the search result.
	 */
	
	public MetaModeled getMetadataSupplier(int row) {
	    MetadataSearchResultGui guiResult = (MetadataSearchResultGui)fResults.get(row);
		return guiResult.getResult().getOwner();
	}

	public int getRowCount() {
		return fResults.size();
	}

	public String getColumnName(int column) {
		return fColumnNames[column];
	}

	public void setResults(List /* MetadataSearchGuiResult */ results) {
		assert !results.contains(null); 
		// Old rows are reported deleted before new ones are inserted. For example, 3 old and 5 new
		// results fire deleted(0,2) and then inserted(0,4). A side with no rows is skipped because
		// its last index is -1. The method then sorts ascending by column 0.
		int prev = fResults.size()-1;
		fResults = new LinkedList(results);
		int curr = fResults.size()-1;
		if(prev != -1) {
			fireTableRowsDeleted(0, prev);
		}
		if(curr != -1) {
			fireTableRowsInserted(0, curr);
		}
        
		//perform default sorting
		sortColumn(0, true);
	}

	public MetadataSearchResultGui get(int i) {
		return (MetadataSearchResultGui)fResults.get(i);
	}
	
	public boolean isCellEditable(int row, int column) {
		return false;
	}
	
	public boolean isSortable(int col) {
		return true;
	}
	
	public void sortColumn(int col, boolean ascending) {
		
		// Each call replaces the comparator. Keys are wrapped in CaseInsensitiveString, so the
		// ordering ignores case.
		fComparator = new ColumnSensitiveComparator(col, new TableColumnValueExtractor() {
			public Comparable extractValue(Object val, int column) {

				MetadataSearchResultGui guiResult = (MetadataSearchResultGui)val;

				AbstractSearchResultGui.AbstractSearchResult result = guiResult.getResult();

				PropertyMDGUIDef propertyGuiDef = PropertyMDGUIDef.getPropertyGuiDef(result.getOwner(),
						                                                              result.getReferringProperty());

				switch (column) {
					case COL_RESULT:
						return new CaseInsensitiveString(guiResult.getDisplayName());

					case COL_CONCEPT_TYPE:
						return new CaseInsensitiveString(MDSearchUtil.getMdSupplierTypeDisplay(result.getOwner()));

					case COL_ATTR:
						// With no GUI definition, the sort key is the property's local name, while
						// getValueAt displays a capitalized, word-broken name.
						String name = (propertyGuiDef != null ? propertyGuiDef.getName() : result.getReferringProperty().getLocalName());
						return new CaseInsensitiveString(name);

					case COL_VALUE:
						String repr = getValueRepr(result);
						return new CaseInsensitiveString(repr);
						
				}

				// This is reached only for an unknown column; with assertions disabled, the key is
				// null.
				assert false;
				return null;
			}
			
		});
		
		// Descending order is produced by reversing the comparator, not the list.
		if(!ascending) {
			fComparator = new ReverseComparator(fComparator);
		}
		
		CollectionUtil.safeSort(fResults, fComparator);
        
		// Any row may have moved, so the whole table is reported changed.
		fireTableDataChanged();
	}

	/**
	 * Compute a suitable representation of the result.
	 */
	private String getValueRepr(AbstractSearchResultGui.AbstractSearchResult result) {
		String repr;

		Object object = result.getObject();
		// This case is tested first, so an MDObjectItem shows its referenced object's
		// representation even if it also matches the Item branch.
		if (object instanceof MDObjectItem) {
			MDObjectItem mdoItem = (MDObjectItem)object;
			repr = mdoItem.getValueAsMDObject().getRepresentation();
		} else {
			if (object instanceof Item) {
				Item item = (Item) object;
				repr = item.getRepresentation();
			} else {
				// Any other object is cast to MDVal; a different type throws ClassCastException
				// here.
				MDVal mdValue = (MDVal) object;
				// A primitive value uses its own representation. Otherwise, the representations of
				// its unwrapped items are joined through REPRESENTATION_PRESENTER, with ", " as
				// the last argument.
				repr = ((OMFunction) mdValue.getMetaProp()).isPrimitive()?
							mdValue.getRepresentation():
							CollectionUtil.asString(mdValue.getItemsUnwrapped(),
										MDObject.REPRESENTATION_PRESENTER, 
										"", "", ", ");
			}
		}

		return repr;
	}

	// --------------------------------------------------------------
	// Selection Restore
	// --------------------------------------------------------------

	public void storeSelection(int row, int col) {
		// A row object is kept only when a row is given and col is -1; otherwise the stored row is
		// cleared. col is recorded in both cases.
		if(row != -1 && col == -1) {
			fGuiResultForSelectoinRestore = (MetadataSearchResultGui)fResults.get(row);
		}
		else {
			fGuiResultForSelectoinRestore = null;
		}	
		fColumnForSelectionRestore = col;
	}

	public SelectionTuple getRestoreSelectionInfo() {
		if (fGuiResultForSelectoinRestore == null) {
			return null;
		}
		
		// Finds the row's current index after a re-sort or setResults; the result is -1 if the
		// object is no longer in the list.
		int row = fResults.indexOf(fGuiResultForSelectoinRestore);
		
		return new SelectionTuple(row, fColumnForSelectionRestore);
	}

}
