/*
 * Holds a real-number value for an MDVal as a URealNumber. The constructors either take a
 * URealNumber directly or convert a Double or Float through setValue. After the value is in place,
 * each constructor registers the item for creation with the persistence layer and makes it live.
 * Content equality uses URealNumber equality, and ordering compares the Double wrappers.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.persistence.hib.PersistenceUtil;

public class RealNumberItem  extends Item  
{
    private URealNumber fValue;
    
    /* package */ RealNumberItem(MDVal owner, URealNumber value, int index) 
    {
        super(owner, index);
        fValue = value;
        // postConstruct runs only after the value is set, so the item is registered and made live
        // already holding its value.
        postConstruct();
    }    
    /* package */ RealNumberItem(MDVal owner, Double value, int index) 
    {
        super(owner, index);
        setValue(value.doubleValue());
        postConstruct();
    }
    /* package */ RealNumberItem(MDVal owner, Float value, int index) 
    {
        super(owner, index);
        // The Float is widened to double before it is wrapped, so the stored value is always a
        // double-based URealNumber.
        setValue(value.doubleValue());
        postConstruct();
    }
    
    private void postConstruct(){
        PersistenceUtil.addItemForCreate(this);
        makeLive();
    }
    
    public double getValue()
    {
       return fValue.asDouble();
    }
    
    public Object getValueAsObject(){
        return new Double(getValue());

    }
  public UInstance getValueAsUInstance()
  {
      return fValue;
  }
   
    
    protected void nullifyValue(){
        fValue=null;
    }
    
    public void setValue(double value)  {
        // A fresh URealNumber replaces the held one instead of being mutated, so an instance
        // returned earlier by getValueAsUInstance keeps the old value.
        fValue =  (URealNumber)MemFactory.getInstance().newInstance(URealNumber.TYPE);
        fValue.set(value);
         
    }
    
    public boolean equalsByContent(Object o) {
        if (this == o) 
            return true;
        if (!(o instanceof RealNumberItem)) 
            return false;
        return fValue.equals(((RealNumberItem)o).fValue);
    }

    protected Datatype getUDataType(){
        return URealNumber.TYPE;
    }

    public int compareTo(Object o) {
		assert o instanceof RealNumberItem;
		// Equal content short-circuits to 0. Otherwise Double ordering applies: 1.5 compared with
		// 2.0 gives a negative result.
		if (equalsByContent(o)) return 0;
		Double thisObj = (Double) fValue.getDefaultJavaWrapper();
		Double otherObj = (Double) ((RealNumberItem)o).fValue.getDefaultJavaWrapper();
		return thisObj.compareTo(otherObj);

	}

}
