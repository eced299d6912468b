/*
 * Holds the single editable row for entering a new property: name, cardinality, type, source class
 * and index, one field per column, read and written through getValueAt and setValueAt. reinit
 * restores the defaults and fires a full data change. Call setSource before reinit when the index
 * column should reflect that source. Cell edits go straight into the fields without firing events,
 * and callers read them back through the getters.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public class QuickAddTableModel
    extends DefaultTableModel
{
  /**
   * Placeholder shown in the name column until the user types a name.
   */
  public static String DEFAULT_TEXT = CoherenceConstants.Common_clickToAdd;

  private String fName;
  private String fCardinalityString;
  private OMSimpleClass fType;
  private OMSimpleClass fSource;
  private boolean fIsSourceEditable = false;
  private String fIndex;

  public QuickAddTableModel()
  {
    // One row and as many columns as the properties tree table, but getValueAt only answers
    // columns 0 to 4.
    super(1, PropertiesTreeTableModel.fColumnNames.length);
    reinit();
  }

  public void setSourceEditable(boolean sourceEditable) {
    fIsSourceEditable = sourceEditable;
  }
  public boolean isSourceEditable() {
    return fIsSourceEditable;
  }

  public Object getValueAt(int row, int column) {
    assert row == 0:"QuickAddTable should only have one row";

    switch (column) {
      case 0: return fName;
      case 1: return fCardinalityString;
      case 2: return fType;
      case 3: return fSource;
      case 4: return fIndex;

      default:
        assert false:"Unexpected column:" + column;
        return null;
    }
  }


  /**
   * Resets name, cardinality, type and index but keeps the source, so the index is derived from
   * whatever source is set at that moment.
   */
  void reinit() {
    fName = DEFAULT_TEXT;
    fCardinalityString = ContainerClass.getCardinalityRange(0, 1);

    ProjectController proj = ProjectControllerFactory.getProjectController();
    if (proj != null) {

      WorkSpace workSpace = proj.getWorkSpace();

      // The default type is the UString class from the meta-model while it is displayed, otherwise
      // from the workspace ontology; with no project controller fType keeps its previous value.
      Ontology o = ProjectUtil.isMetaModelDisplay() ? workSpace.getProjectModel().getMetaModel() : workSpace.getOntology();
      fType = (OMSimpleClass) UString.TYPE.toOntologyClass(o);
    }

    fIndex = Integer.toString(getNextIndexToUse(fSource));

    // The fields are changed directly, so without this event an attached table would keep showing
    // the old row.
    fireTableDataChanged();
  }

  /**
   * Returns 0 for a null source and 1 for a source with no direct properties.
   */
  public static int getNextIndexToUse(OMSimpleClass source)
  {
    if (source == null) {
      return 0;
    }

    //Get the last property for the class in order by the index of the property
    List propList = new ArrayList(source.getDirectProperties(false));

    CollectionUtil.safeSort(propList, new PropertyComparator(source));

    if (propList.size() == 0) {
      return 1;
    }
    OMFunction lastProp = (OMFunction) propList.get(propList.size() - 1);
    Integer singleIntValue = null;
    if (lastProp.getMetaLevel() != Ontology.MODEL) {
      singleIntValue = null;
    }
    if (singleIntValue == null) {
      return 1;
    }

    int maxIndexSoFar = singleIntValue.intValue();
    return maxIndexSoFar + 1;
  }


  void setSource(OMSimpleClass source) {
    fSource = source;
  }

  /**
   * The row is not consulted: column 3 needs the flag and every other column is always editable,
   * so with the flag false column 3 gives false and column 0 gives true.
   */
  public boolean isCellEditable(int row, int column) {
    //the source column is only editable when enabled
    return fIsSourceEditable || column != 3;
  }

  /**
   * Columns 0 and 1 call toString, so a null value there throws; columns 2 and 3 need an
   * OMSimpleClass and column 4 a String, or the cast fails; other columns are ignored.
   */
  public void setValueAt(Object value, int row, int column) {
    switch (column) {
      case 0:
        fName = value.toString();
        break;
      case 1:
        //Pathway for manual editing.

        fCardinalityString = value.toString();
        break;
      case 2:
        fType = (OMSimpleClass) value;
        break;
      case 3:
        fSource = (OMSimpleClass) value;
        break;
      case 4:
        fIndex = (String) value;
        break;
    }
  }

  public OMSimpleClass getSource() {
    return fSource;
  }

  public String getName() {
    return fName;
  }

  public String getCardinalityString() {
    return fCardinalityString;
  }

  public void setCardinalityString(String cardinalityString) {
    fCardinalityString = cardinalityString;
  }

  public void setType(OMSimpleClass type) {
    fType = type;
  }

  public OMSimpleClass getType() {
    return fType;
  }
}
