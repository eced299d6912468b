/*
 * Abstract item that stores a plain String value. Both constructors store the value, register the
 * item for creation and make it live. getValue turns a nulled value into the empty string.
 * Ordering goes through the shared COMPARATOR, which accepts either StringItems or raw Strings,
 * and content equality compares freshly built UString wrappers.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemString;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;

import java.util.Comparator;

public abstract class StringItem extends Item
{    
	
	public static final int MAX_LENGTH_SHORT_STRING = 450;
	/**
	 * Accepting raw Strings as well as items lets an item be compared directly with a search
	 * string.
	 */
	public static final Comparator COMPARATOR = new Comparator() {
        public int compare(Object o1, Object o2)
        {
        	assert o1 instanceof StringItem || o1 instanceof String;
        	assert o2 instanceof StringItem || o2 instanceof String;
        	
        	String s1;
        	if (o1 instanceof StringItem){
        		StringItem stringItem1 = (StringItem)o1;
        		s1 = stringItem1.getValue();
        	}else{
        		s1 = (String)o1;
        	}
        	
        	String s2;
        	if (o2 instanceof StringItem){
        		StringItem stringItem2 = (StringItem)o2;
        		s2 = stringItem2.getValue();
        	}else{
        		s2 = (String)o2;
        	}
        	
        	// If neither side passes StringUtil.somethingIn(…, true), the two compare equal.
        	// Otherwise plain String.compareTo decides, so "" compared with "a" is negative.
        	if (!StringUtil.somethingIn(s1, true) && !StringUtil.somethingIn(s2, true)) return 0;
        	//else we will assume that if only one of them is not "" then that one is bigger
            return s1.compareTo(s2);
            
          }
      }; 
     
      protected  String value;
        
      /* package */ StringItem(MDVal owner, UString uString, int index) 
      {
          super(owner, index);
          assert uString.asString() != null;
          value=uString.asString();
          PersistenceUtil.addItemForCreate(this);
          makeLive();
      }
      
      /* package */ StringItem(MDVal owner, String str, int index) 
      {
          super(owner, index);
          assert str != null;
          value=str;
          PersistenceUtil.addItemForCreate(this);
          makeLive();
      }
      
       public Object getValueAsObject(){
           return getValue();
       }

      public UInstance getValueAsUInstance()
      {
          // A new MemString is built on every call from getValue(), so a nulled value is exposed
          // as "".
          UString uvalue = new MemString();
          uvalue.set(getValue()); 
          return uvalue;	
      }
      
      protected void nullifyValue(){
          value=null;
      }
      
      public String getValue()
      {
    	  // After nullifyValue, callers and the comparator see "" rather than null.
    	  if (value == null){
    		  return "";
    	  }else{
    		  return value;
    	  }
      }
      
      
      public boolean equalsByContent(Object o)
      {
          if (this == o) return true;
          if (!(o instanceof StringItem)) return false;
          // Both sides go through getValueAsUInstance, so an item whose value was nulled equals an
          // item holding "".
          return getValueAsUInstance().equals(((StringItem)o).getValueAsUInstance());
      }
      
      protected Datatype getUDataType()
      {
          return UString.TYPE;
      }
      
      /** 
       * Comparison:
       * 1. null is lowest in value.
       * 2. Otherwise based solely on "value".
       * @see java.lang.Comparable#compareTo(java.lang.Object)
       *
       */
       public int compareTo(Object o)
       {
           // Delegates to COMPARATOR, where a nulled value takes part as the empty string.
           return COMPARATOR.compare(this, o);
       }

}
