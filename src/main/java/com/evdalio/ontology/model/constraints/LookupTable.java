package com.evdalio.ontology.model.constraints;

import com.evdalio.AbstractDoNotUseUConcept;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.model.IncompatiblePropertyException;
import com.evdalio.ontology.model.InvalidDataException;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;

/**
 * This class represents a Lookup Table constraint as a set of Property
 *  data holders, each of which specifies a property and a list of values
 *  for that property.
 * A LookupTableConstraint contains a single LookupTable, which also contains 
 *  a pointer to its LookupTableConstraint _owner_.
 */
public class LookupTable extends AbstractDoNotUseUConcept {	
  /**
   * Keyed by PropertyPath in insertion order, so column order follows the order in which
   * properties were added. All holders are kept at the same number of values so that an index
   * names one row across every column.
   */
  private Map fPropertiesToValuesHolderMap = new LinkedHashMap(23);
  /** List of PropertyValuesHolder objects, kept in step with the map above */
  private List fPropertiesToValuesHolders_p = new ArrayList();
    
  private String fName = "name";
  private LookupTableConstraint fOwner;
    
  final static public String EMPTY_STRING = "";
  private final static String PROPERTY_VALUE_SET_DELIM = "<PropertyValuesSets>";	
  private final static String NAME_DELIM = "<name>";
	
  public LookupTable(String name){
    setName(name);
  }
    
  LookupTable(LookupTableConstraint owner){
    fOwner = owner;
  }
	
  /**
   * An owner can be set only once. Setting the same owner again returns early without rebasing the
   * paths; setting a different one trips the assertion when assertions are enabled.
   */
  public void setOwner(LookupTableConstraint lookupTableConstraint) {
    if (fOwner == lookupTableConstraint) return;
    assert fOwner == null;
    fOwner= lookupTableConstraint;
    setAllPropertyPathToBeDependents(lookupTableConstraint.getOwner());
  }
	
  /**
   * Map keys are PropertyPaths. Rebasing a path onto the owner's class can change its key, so the
   * entries are collected into a new map first and only then copied back into the existing map
   * object. The holder list is rebuilt from the same map so both stay in the same order. If two
   * paths rebase to the same key, the later holder replaces the earlier one in both.
   */
  private void setAllPropertyPathToBeDependents(OMSimpleClass clazz) {
    Map oldMap = fPropertiesToValuesHolderMap;
    Map newMap = new LinkedHashMap(oldMap.size());
    Iterator iter = oldMap.values().iterator();
    while (iter.hasNext()) {
      PropertyValuesHolder pvh = (PropertyValuesHolder) iter.next();
      PropertyPath path = pvh.getPropertyPath();
      if (path.getSourceClass() != clazz) {
        path = path.pathWithSourceClass(clazz);
      }
      pvh.setPropertyPath(path);
      pvh.setTable(this);
      pvh.setOwnerLUTConstraint(fOwner,false);
      newMap.put(path, pvh);
    }
    fPropertiesToValuesHolderMap.clear();
    fPropertiesToValuesHolderMap.putAll(newMap);
		
    fPropertiesToValuesHolders_p.clear();
    fPropertiesToValuesHolders_p.addAll(newMap.values());
  }
	
  public void setName(String name) {
    fName = name;
  }
	
  public String getName() {
    return fName;
  }
    
  /**
   * @return An ArrayList of PropertyPaths contained in this table.
   */
  public List getProperties(){
    // Returns a fresh list, so callers may change it without affecting the table.
    return CollectionUtil.toArrayListWithSameCapacity(fPropertiesToValuesHolderMap.keySet());
  }
	
  /**
   * @return the number of (possibly empty) values of the first property value holder,
   *  or -1 if the table has no properties
   */
  public int getNumberOfValues(){
    // Only the first holder is read; this relies on every column having the same length. An empty
    // table gives -1, and so does size().
    if (fPropertiesToValuesHolderMap.size() > 0){
      Iterator iter = fPropertiesToValuesHolderMap.values().iterator();
      PropertyValuesHolder item;
      item = (PropertyValuesHolder)iter.next();
      return item.size();
    }
    return -1;
  } 
	
  public Object getValueAt(PropertyPath path, int index) 
    throws IndexOutOfBoundsException 
  {
    assert index >= 0 : "getValueAt: received negative index";
    assert path != null : "getValueAt: received null for property path";

    PropertyValuesHolder holder 
      = (PropertyValuesHolder)fPropertiesToValuesHolderMap.get(path);
    assert holder != null 
      : "Cannot find PropertyValuesHolder for " +
        path + " in " + fPropertiesToValuesHolderMap;
    return holder.getPropertyValueAt(index);
  }
	
  /**
   * @param row int 
   * @return Iterator An iterator for every cell value for the specified row
   */
  public final Iterator getValueIteratorForRow(int row) {
    return new RowIterator(row);
  }
	
  /**
   * @return the cell value converted to the datatype of the property's target;
   *  string-typed values are returned unchanged.
   */
  public Object getTypedValueAt(PropertyPath valProp, int i) {
    // Cells are read as Strings, and any other cell object fails this cast. For a non-string
    // datatype, the text is parsed into a new instance on every call.
    String valStr = (String) getValueAt(valProp, i);
    Datatype datatype = valProp.getSimpleTargetOf().getDatatype();
    if (datatype == UString.TYPE) {
      return valStr;
    }
    UInstance typedUInst = MemFactory.getInstance().newInstance(datatype);
    typedUInst.readFrom(valStr);
    return typedUInst.getDefaultJavaWrapper();
  }
	
  private final class RowIterator implements Iterator {
		
    private int fRow;
    private Iterator fPropertiesIterator;
	
    public RowIterator(int row){
      fRow = row;
      // The properties are snapshotted here, so columns added after the iterator is created are
      // not visited.
      fPropertiesIterator = getProperties().iterator();
    }
		
    public boolean hasNext(){
      return fPropertiesIterator.hasNext();
    }
		
    public Object next(){
      PropertyPath p = (PropertyPath) fPropertiesIterator.next();
      return LookupTable.this.getValueAt(p, fRow);
    }
		
    public void remove() {
      throw new UnsupportedOperationException();
    }
		
  }
	
  /**
   * @param path PropertyPath
   * @return List of values for the specified property
   */
  public List getValues(PropertyPath path) {
    assert path != null : "getValues: received null for property path";
    PropertyValuesHolder holder 
      = (PropertyValuesHolder) fPropertiesToValuesHolderMap.get(path);
    // There is no null check: a path that is not in the table throws NullPointerException here.
    return holder.getPropertyValues();
  }
	
	
  /**
   * @return the number of properties in this table
   */
  public int getNumberOfProperties(){
    return fPropertiesToValuesHolderMap.size();
  }
	
  /**
   * Removes trailing empty rows (values) from this table.
   * @return this table
   */
  public LookupTable trimPadding(){
    // One cut-off index is used for all columns, so they stay aligned. For example, with lists of
    // length 5 and the last data at index 2 in any column, every list is cut to 3 values. If no
    // column has data, every list becomes empty.
    int indexOfLastCellWithData = locateIndexOfLastCellWithData();
    Enumeration enumVals = Collections.enumeration(fPropertiesToValuesHolderMap.values());
    PropertyValuesHolder item;
    List values, newList;
		
    while ( enumVals.hasMoreElements()) {
      item = (PropertyValuesHolder)enumVals.nextElement();
      values = item.getPropertyValues();
      newList = new ArrayList();
      if ( indexOfLastCellWithData >= 0){
        // The sublist is copied into the new list, so the result is not a view of the old list.
        newList.addAll( values.subList(0, indexOfLastCellWithData + 1) );
      }
      item.setPropertyValues(newList);
    }
    return this;
  }
	
  public int size(){
    return getNumberOfValues();
  }
	
  /**
   * @param sourceProp PropertyPath The property path whose values will be used
   *  to identify the target 'row' to return the value for.
   * @param sourceValue in the row.  
   * @return Object the value of the target property path for the identified row
   */
  public Object lookupValue(PropertyPath sourceProp, 
                            Object sourceValue, 
                            PropertyPath targetProp)
  {
    assert sourceProp != null 
      : "lookupValue: received null for source property path";
    assert sourceValue != null 
      : "lookupValue: received null for source value";
    assert targetProp != null 
      : "lookupValue: received null for target property path";
				
    // Cells hold strings, so integers, booleans and enum literals are turned into text before
    // comparing. The path is rebased because setOwner keys the map by paths on the owner's class.
    // This needs a non-null owner.
    sourceValue = adaptSourceValueIfEnum(sourceProp, sourceValue);
    sourceProp = adaptSourceProp(sourceProp, fOwner.getOwner());
    
    List sourceValues = getValues(sourceProp);
    Iterator iter = sourceValues.iterator();
    Object item;
    int index = 0;
    boolean foundSource = false;
    while (iter.hasNext()){
      item = iter.next();
      // Stops at the first matching row. Later rows with the same source value are ignored.
      if (item.equals(sourceValue)){
        foundSource = true;
        break;
      }
      index++;
    }
		
    // No match gives null. A matching row whose target cell is empty returns the empty string, not
    // null.
    if (foundSource){
      return getValueAt(targetProp, index);
    }
    return null;
  }
	
  /**
   * @return PropertyPath the given path, as long as the source class of the
   * 	PropertyPath is the same as the given OMSimpleClass.  If it isn't, return 
   * 	a new PropertyPath with the same final property, but with the given class
   *  as its source class.
   */
  private PropertyPath adaptSourceProp(PropertyPath srcProp, OMSimpleClass clazz){	
		
    PropertyPath path = srcProp;
    if (srcProp.getSourceClass() != clazz){
      path = srcProp.pathWithSourceClass(clazz);
    }
    return path;
  }
	
  /**
   * @param sourceProp
   * @param sourceValue
   * @return Object the adapted version of sourceValue: enum literals and indices become
   *  literal names, other integers and booleans become strings.
   */
  private static Object adaptSourceValueIfEnum(PropertyPath sourceProp, Object sourceValue) {
    OMSimpleClass srcValueCls 
      = sourceProp.getSimpleTargetOf();
				
    if (sourceValue instanceof Integer
        && srcValueCls.getDatatype() == UString.TYPE){
      // EMF's getEEnumLiteral(int) finds the literal by its numeric value. When no literal has
      // that value it returns null, and getName then throws.
      EDataType dataType 
        = sourceProp.getLast().getPhysicalEAttributeDirectOrByDerivation().getEAttributeType();
      if (dataType instanceof EEnum){
        EEnum eenum = (EEnum) dataType;
        int enumIdx = ((Integer)sourceValue).intValue();
        Enumerator enumLiteral 
          = eenum.getEEnumLiteral(enumIdx);
        sourceValue = enumLiteral.getName();
      }
    } else if (sourceValue instanceof Integer){
      sourceValue = sourceValue.toString();
    } else if (sourceValue instanceof Enumerator){
      Enumerator enumLiteral = (Enumerator)sourceValue;
      sourceValue = enumLiteral.getName();
    } else if (sourceValue instanceof Boolean){
      sourceValue = sourceValue.toString();
    }
    return sourceValue;
  }
	
  /**
   * @param sourceProp PropertyPath The property path whose values will be used
   *  to identify the target 'row' to return the value for.
   * @param sourceValue in the row.  
   * @return List of Object the values of the target property path for the identified rows.
   *   If there are no matches, then it returns an empty list.
   */ 
  public List lookupValueList(PropertyPath sourceProp, 
                              Object sourceValue, 
                              PropertyPath targetProp){
    assert sourceProp != null 
      : "lookupValueList: received null for source property path";
    assert sourceValue != null 
      : "lookupValueList: received null for source value";
    assert targetProp != null 
      : "lookupValueList: received null for target property path";
				
    List sourceValues = getValues(sourceProp);
    Iterator iter = sourceValues.iterator();
		
    Object item;
    List result = new ArrayList();
    int index = 0;
    Object targetValue;
    while (iter.hasNext()){
      item = iter.next();
      // Collects every matching row in row order, so duplicates are possible. Matching uses the
      // raw value and path, with no adaptation.
      if (sourceValue.equals(item)){
        targetValue = getValueAt(targetProp, index);
        // Empty target cells are left out, so a match with no target data adds nothing to the
        // result.
        if (!targetValue.equals(EMPTY_STRING)) {
          result.add(targetValue);
        }
      }
      index++;
    }
		
    return result;
  }
	
  /**
   * Utility for the system 
   * @param valueSelector
   * @return Object.  If more than one possible result is derivable, then the first one
   *  will be returned.
   */
  public Object lookupValue(LookupTableValueSelector valueSelector){
    assert valueSelector != null 
      : "lookupValue: received null for value selector";
		
    // A null list, meaning no source matched, also yields null.
    List possibleResults = lookupValueList(valueSelector);
    Object result = null;
    if (possibleResults != null && !possibleResults.isEmpty()){
      result = possibleResults.get(0);
    }
    return result;
  }
	
  /**
   * @param valueSelector LookupTableValueSelector
   * @return List the intersection of the non-empty results for each source property,
   *   or <code>null</code> if no source property yields a result.
   */
  public List lookupValueList(LookupTableValueSelector valueSelector){
    assert valueSelector != null 
      : "lookupValue: received null for value selector";
		
    PropertyPath targetProp, srcProp; 
    Object srcValue;
    Iterator iter;
    List localResults;
    List result = null;
    targetProp = valueSelector.getTargetProperty();
    LookupTableValueSelector.SelectorElement srcItem;
		
    iter = valueSelector.getSourceProperties().iterator();
    while (iter.hasNext()){
      srcItem = (LookupTableValueSelector.SelectorElement)iter.next();
      srcProp = srcItem.getPath();
      srcValue = srcItem.getValue();
			
      // Each call builds a new list, so the retainAll below never changes table data.
      localResults = lookupValueList(srcProp, srcValue, targetProp);
			
      // A source with no matches is skipped instead of emptying the intersection. The first
      // non-empty list keeps its order and duplicates.
      if (localResults != null && !localResults.isEmpty()){		
        if (result == null){
          result = localResults;
        } else {
          result.retainAll(localResults);
        }
      }
    }
		
    return result;
  }
	
  /**
   * @return LookupTable 
   */
  public LookupTable copy() {
    // The copy has no owner of its own. Its holders are built with this table's owner and share
    // the same PropertyPath objects.
    LookupTable copy = new LookupTable(getName());
    Enumeration enumVals = Collections.enumeration(fPropertiesToValuesHolderMap.values());
    PropertyValuesHolder item;		
		
    while ( enumVals.hasMoreElements()) {
      item = (PropertyValuesHolder)enumVals.nextElement();
      PropertyValuesHolder copyOfItem 
        = new PropertyValuesHolder(getOwner(), item.getPropertyPath(), item.getPropertyValues());
      copy.addPropertyAndValues(copyOfItem);
    }
    return copy;
  }
	
  /**
   * 	When the user initiates a copy of OMSimpleClass
   *  linked to one of its Lookup Table Constraints, the Smart Copy mechanism hides
   *  the LookupTableConstraint from explicit processing as an independent copyable. 
   * <p>However, all LutTableConstraints contain PropertyValuesHolders that point back to 
   *  LookupTableConstraints for the purposes of assuring validity of pointed-to 
   *  OMSimpleClasses and validity of their properties.
   * <p>This function is called when the containing OMSimpleClass reinitializes its insides
   *  to a new OMSimpleClass object.  At its conclusion, new and valid copies of 
   *  PropertyValuesHolders will be registered with LookupTableConstraints that point
   *  to copies, not the original.
   * <p>Don't use this function unless you know what you're doing
   * @param newCls OMSimpleClass The new copy of the owner of this LookupTable
   * @param copiedLookupTableConstraint LookupTableConstraint the owner of this LookupTable
   */
  void populatePVHForCopiedLookupConstraint(
      OMSimpleClass newCls, LookupTableConstraint copiedLookupTableConstraint) 
  {
    LookupTable copy = copiedLookupTableConstraint.getLookupTable();
    Enumeration enumVals = Collections.enumeration(fPropertiesToValuesHolderMap.values());
    PropertyValuesHolder item;		
		
    while ( enumVals.hasMoreElements()) {
      item = (PropertyValuesHolder)enumVals.nextElement();
      try {
        // Paths are rebased onto the copied class. A path that cannot be rebased is reported and
        // skipped, and the remaining holders are still copied.
        PropertyValuesHolder copyOfItem = 
          new PropertyValuesHolder(
            copiedLookupTableConstraint, 
            item.getPropertyPath().pathWithSourceClassCopy(newCls, true), 
            item.getPropertyValues()
            );
        // a previously valid lookup constraint might have some
        // invalid property paths
        copy.addPropertyAndValues(copyOfItem);
      } catch (IncompatiblePropertyException e) {
        AssertionUtil.failOrLogError("Property may be invalid; this shouldn't happen", e);
      }
    }
  }
	
  /**
   * Checks the value objects and property types of all holders whose paths are valid.
   * @throws InvalidDataException
   */
  public void validateTypesOfValuesAndPPs() throws InvalidDataException{
    Iterator iterator = fPropertiesToValuesHolderMap.values().iterator();
    PropertyValuesHolder valuesHolder;
    while (iterator.hasNext()){
      valuesHolder = (PropertyValuesHolder)iterator.next();
      // Holders whose path is invalid are skipped and never validated.
      if (valuesHolder.getPropertyPath().isValid()){
        valuesHolder.checkPropertyTypeValid();
        valuesHolder.validateData();
      }
    }
  }
	
  /**
   * @param path PropertyPath
   * @param values List 
   */
  public void addPropertyAndValues(PropertyPath path, List values){
    assert path != null 
      : "addPropertyAndValues: received null for property path";
    assert values != null 
      : "addPropertyAndValues: received null for values";
    PropertyValuesHolder holder 
      = new PropertyValuesHolder(getOwner(), path, values);
    addPropertyAndValues(holder);
  }
	
  /**
   * @param holder PropertyValuesHolder
   */
  public void addPropertyAndValues(PropertyValuesHolder holder){
    assert holder != null 
      : "addPropertyAndValues: received null for holder";
    // Lengths are equalized before the holder joins. A shorter holder is padded with empty strings
    // up to the table size. On an empty table size() is -1, so neither branch pads the holder.
    if (holder.size() < size()){
      while (holder.size() < size()){
        holder.addValue(getEmptyValueString());
      }
    } else if (holder.size() > size()){
      addEmptyValuePaddingToLists(holder.size() - 1);
    }
		
    holder.setTable(this);
    PropertyPath pp = holder.getPropertyPath();
    fPropertiesToValuesHolderMap.put(pp, holder);
    fPropertiesToValuesHolders_p.add(holder);
  }
	
  /**
   * Clients of this method are responsible for repairing dependencies.
   */
  public void setValueAtIndex(PropertyPath path, int index, Object newValue) {
    // Pads so the index exists in every column. For example, index 5 on a table of size 3 pads
    // every list to 6 values.
    if (size() <= index){
      addEmptyValuePaddingToLists(index);
    }
    List values = getValues(path);
    values.set(index, newValue);
    PropertyValuesHolder holder = (PropertyValuesHolder) fPropertiesToValuesHolderMap.get(path);
    Object propertyValueAt = holder.getPropertyValueAt(index);
    if (propertyValueAt != null && propertyValueAt.equals(newValue)) {
      return;
    }
    holder.setItemAt(index, newValue);
  }
	
  /**
   * Removes the item at the specified index from all list values.
   * @param indexToDelete int 
   */
  public void removeValuesAt(int indexToDelete){
    Enumeration enumVals = Collections.enumeration(fPropertiesToValuesHolderMap.values());
    PropertyValuesHolder item;
		
    while ( enumVals.hasMoreElements()) {
      item = (PropertyValuesHolder)enumVals.nextElement();
      // A row is removed from every column so that the remaining rows stay aligned.
      item.removePropertyValueAt(indexToDelete);
    }
  }
	
  /**
   * Removes the given property and its list of values from this table.
   * @param pathToDelete Property used as a key to retrieve the list to delete.
   */
  public void removePropertyPathAndValues(PropertyPath pathToDelete){
    PropertyValuesHolder holder = 
      ((PropertyValuesHolder) fPropertiesToValuesHolderMap.remove(pathToDelete));
    fPropertiesToValuesHolders_p.remove(holder);  
    PropertyPath pp = holder.getPropertyPath();
    // Both the table and the holder were dependents of the path, so both are unregistered.
    pp.removeDependent_DoomedButContainsValidityPropagationLogic(this);
    pp.removeDependent_DoomedButContainsValidityPropagationLogic(holder);
		
  }
	
  public void undestroy() {
  }
	 
  void dependizeProperties() {
    List properties = getProperties();
    for (int i = 0; i < properties.size(); ++i) {
      PropertyPath pp = (PropertyPath) properties.get(i);
      dependizeProperty(pp);	
    }
  }
	
  public void dependizeProperty(PropertyPath pp){
    // This only checks, and only with assertions enabled, that the path has a holder; it registers
    // nothing.
    PropertyValuesHolder holder = getValueHolderFor(pp);
    assert holder != null : "Not found: " + pp;
  }
	
	
  public PropertyValuesHolder getValueHolderFor(PropertyPath pp) {
    PropertyValuesHolder holder = (PropertyValuesHolder) fPropertiesToValuesHolderMap.get(pp);
    return holder;
  }
	
  /**
   * Pads all lists with empty values at the end, based on the current size
   * plus the given number.
   * @param numberOfEmptyValuesToAdd int
   */
  public void addEmptyValuesToAllLists(int numberOfEmptyValuesToAdd) {
    addEmptyValuePaddingToLists(size() + numberOfEmptyValuesToAdd - 1);
  }
	
	
  /**
   * @param indexToInsertEmptyValueAt int 
   */
  public void addEmptyValueToAllListsAt(int indexToInsertEmptyValueAt) {
    Enumeration enumVals = Collections.enumeration(fPropertiesToValuesHolderMap.values());
    PropertyValuesHolder item;
		
    while ( enumVals.hasMoreElements()) {
      item = (PropertyValuesHolder)enumVals.nextElement();
      item.insertEmptyValueAt(indexToInsertEmptyValueAt);
    }
  }
	
  /**
   * @param path PropertyPath add that property to this lookup table
   */
  public void addProperty(PropertyPath path){
    List emptyList;
    if (getNumberOfProperties() > 0) {
      // The new column is filled with one empty string per existing row so that it lines up. The
      // first column starts with no values.
      emptyList = new ArrayList(size());
      for (int counter = 0; counter < size(); counter++) {
        emptyList.add(getEmptyValueString());
      }
    }else {
      emptyList = new ArrayList();
    }
    PropertyValuesHolder holder 
      = new PropertyValuesHolder(getOwner(), path, emptyList);
    holder.setTable(this);
    fPropertiesToValuesHolderMap.put(path, holder);
    fPropertiesToValuesHolders_p.add(holder);
  }
	
  public LookupTableConstraint getOwner() {
    return fOwner;
  }
  
  public String toString() {
    Map everything = fPropertiesToValuesHolderMap;
    Enumeration enumVals = Collections.enumeration(everything.values());
    PropertyValuesHolder item;
    StringBuffer buf = new StringBuffer(everything.size()*5);
    buf.append(NAME_DELIM + getName() + NAME_DELIM);
    while ( enumVals.hasMoreElements()) {
      item = (PropertyValuesHolder)enumVals.nextElement();
      buf.append(PROPERTY_VALUE_SET_DELIM + item.toString());
    }
    return buf.toString();
  }
	
  /**
   * @return int The index (indices start at zero) of the last row 
   *  with some data.  A cell that equals <code>EMPTY_STRING</code> or contains
   *  only whitespace is considered empty. If all lists only contain
   *  empty value cells, then this method will return -1.
   */
  private int locateIndexOfLastCellWithData(){
    // Starting at -1 means an all-empty table reports -1, which trimPadding treats as "keep
    // nothing".
    int highestNumberOfExistingValues = -1;		
    Enumeration enumVals 
      = Collections.enumeration(fPropertiesToValuesHolderMap.values());
    PropertyValuesHolder holder;
    Iterator iter;
    List values;
    int localHighestIndexWithValue;
    Object value;
		
    while ( enumVals.hasMoreElements()) {
      holder = (PropertyValuesHolder)enumVals.nextElement();
      localHighestIndexWithValue = -1;
			
      values = holder.getPropertyValues();
      iter = values.iterator();
      int counter = 0;
			
      while (iter.hasNext()){
        value = iter.next();
        if ( !value.equals(getEmptyValueString()) ) {
          // Whitespace-only cells count as empty. For example, ["a", " ", ""] has its last data at
          // index 0. Every cell must be a String or this cast fails.
          if ( !((String)value).trim().equals(LookupTable.EMPTY_STRING)){
            localHighestIndexWithValue = counter;
          }
        }
        counter++;
      }		
			
      if (highestNumberOfExistingValues < localHighestIndexWithValue){
        highestNumberOfExistingValues = localHighestIndexWithValue;
      }
    }
    return highestNumberOfExistingValues;
  }
	
	
  /** 
   * Appends empty values to every list until it holds more than the given number of values.
   * @param requiredListSize int 
   */
  private void addEmptyValuePaddingToLists(final int requiredListSize){
    Enumeration enumVals = Collections.enumeration(fPropertiesToValuesHolderMap.values());
    PropertyValuesHolder item;
		
    while ( enumVals.hasMoreElements()) {
      item = (PropertyValuesHolder)enumVals.nextElement();
      // Pads until a list holds more than the given number. For example, a required size of 3
      // leaves every list with at least 4 values, so index 3 can be addressed.
      while (item.size() <= requiredListSize){
        item.addValue(getEmptyValueString());
      }
    }
  }
	
	
  public static String getEmptyValueString(){
    return EMPTY_STRING;
  }
	
  /**
   * This method is neutral on directionality of subject and target lookup tables.
   * @param other Object The object to compare to this one. 
   * @return boolean: <code>true</code> if:
   * <ol>
   *   <li>The other object is a lookup table</li>
   *   <li>If this lookup table contains the same number of properties as the other table</li>
   *   <li>If every property in this table is also in the other table</li>
   *   <li>If for each common property, both value lists contain the same values,
   *    regardless of order</li>
   * </ol>
   */
  public boolean equals(Object other){
    if (!(other instanceof LookupTable)) {
      return false;
    }
		
    // Table names are not compared, only properties and values.
    LookupTable otherTable = (LookupTable)other;
    if ( this.getNumberOfProperties() != otherTable.getNumberOfProperties() ){
      return false;
    }
    
    Collection table_2Properties = otherTable.getProperties();
    Collection table_1Properties = this.getProperties();
    Iterator table_1Iter = table_1Properties.iterator();
    PropertyPath prop;
    List values1, values2;
    while (table_1Iter.hasNext()){
      prop = (PropertyPath)table_1Iter.next();
      if (! table_2Properties.contains(prop)){
        return false;
      }
      values1 = this.getValues(prop);
      values2 = otherTable.getValues(prop);
      // Two-way containsAll ignores order and repeat counts. For example, ["a","a","b"] equals
      // ["b","a"].
      if (!values1.containsAll(values2) || !values2.containsAll(values1) ){
        return false;
      }
    }
    return true;
  }

  public boolean isTopLevel() {
    return false;
  }

  public Terminology getTerminology() {
    return Terminology.EMPTY;
  }

  public OMNameSpace getFolder() {
    // Needs an owner; a table built with the name-only constructor and never given an owner throws
    // here.
    return fOwner.getFolder();
  }

  List getPVHs() {
    // Returns the internal list itself, not a copy.
    return fPropertiesToValuesHolders_p;
  }

  public void setPVHs(List propertyValuesHoldersList) {
    // The given list is adopted as the internal list, and the map is rebuilt from it. A repeated
    // path keeps only its last holder in the map, while the list keeps both.
    fPropertiesToValuesHolders_p = propertyValuesHoldersList;
    fPropertiesToValuesHolderMap.clear();
    PropertyValuesHolder propertyValuesHolder;
    for (Iterator it = fPropertiesToValuesHolders_p.iterator(); it.hasNext(); ) {
      propertyValuesHolder = (PropertyValuesHolder) it.next();    
      propertyValuesHolder.setTable(this);
      fPropertiesToValuesHolderMap.put(propertyValuesHolder.getPropertyPath(), propertyValuesHolder);
    }
  }
}
