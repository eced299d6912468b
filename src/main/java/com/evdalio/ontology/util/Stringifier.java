package com.evdalio.ontology.util;

import com.evdalio.UConcept;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMComplexClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.util.InheritancePath;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.resources.CoherenceConstants;

/**
  * Common class converting to string the OntologyManager classes representing  
  * Classes, Names, and OntologyConcepts
  + The returned representation depend on the ordered previously set Default values.   
  */


public class Stringifier {

    private static final boolean    fDebug = CoherenceConstants.ontology_debug;
    /**
     * The delimiter fields are static, so this flag makes every Stringifier share delimiters read
     * once from CoherenceConstants, whichever instance is built first.
     */
    private static boolean fReadDefaults  = false;

    private boolean fFullNames = true;               // xxx.Person or just Person
    private boolean fJavaStyle = false;              // xxx.sample.Address
                                                     // or Address with the namespace in delimiters
                                                                          
    
    private  static String fLeftNSDelim;
    private  static String fRightNSDelim;            
    private  static String fJavaStyleNSDelim  = String.valueOf(OMNameSpace.NameSpaceSep);   
   
    
    // Used to format prop values, and concept names into UNDEFINED Format
    private static final String                     fUndefinedPattern = CoherenceConstants.ontology_stringformat_UndefinedFormat;
    /**
     * Built once at class load from the configured pattern; toUndefinedFormat passes the display
     * string as its only argument.
     */
    private static final ManyParamsMessageFormat    fUndefinedFormat  = new ManyParamsMessageFormat(fUndefinedPattern);



    public Stringifier() 
    {
      setDefaultValues();
    }
    
    /**
      * Creates a new Stringifier, optionally using Full Names instead of Short Names.
      */
    public Stringifier(boolean fullNames) 
    {
      this.fFullNames = fullNames;
      setDefaultValues();
    }

    /**
      * Creates a new Stringifier, optionally using Full Names instead of Short Names,
      * and displays it in Java style, if that is the case.
      */ 
    public Stringifier(boolean fullNames, boolean javaStyle) 
    {
      this.fFullNames = fullNames;
      this.fJavaStyle = javaStyle;
      setDefaultValues();
    }

    
    /**
      * Creates a String representation custom made for use 
      * in Collections' Grid Panels and views,
      * and returned by their ElementPresenters' Present method 
      * @param fullNames if true return the full string, otherwise it's short name
      * @param javaStyle if true, use Java-style delimiters
      */     
   
    public static ElementPresenter getElementPresenterForCollections(final boolean fullNames, final boolean javaStyle) 
    {
     // One Stringifier serves every present() call of the returned presenter.
     final Stringifier fSt = new Stringifier(fullNames, javaStyle);
     
     ElementPresenter ep = new ElementPresenter() 
     {
 
       public String present(Object obj) 
       {
            // Objects that are not a Property, OMClass or OMNameSpace present as null.
            String result = null;
           
           if   (obj instanceof Property)
           {
            result = fSt.toFormattedString((Property) obj);
           } 
           else if  (obj instanceof OMClass) 
           {
            result = fSt.toFormattedString((OMClass) obj);
          } 
          else if (obj instanceof OMNameSpace) 
          {
            result = fSt.toFormattedString((OMNameSpace) obj);     
          }    
           
       return result;
       }
    };  
        return ep;
    }

    
    public String toFormattedString(OMClass clazz) 
    {
      if (clazz == null)
        return handleNull("Class");
        
        String retVal ;
     
        // Only concepts go through the retired check; complex classes are never shown in the
        // undefined format.
        if (clazz instanceof OMConcept) 
        {
            retVal = conceptToString((OMSimpleClass) clazz);
          retVal = handleDeletedConcept(clazz, retVal);  
        } 
        else 
        {
            retVal = ccToString((OMComplexClass)clazz);
        }
        
        return retVal;
    }
    
    
    
    /**
     * A container with a nested class formats as a class, otherwise as a datatype. A null
     * container throws NullPointerException here instead of reaching handleNull.
     */
    public String toFormattedString(ContainerClass cont) 
    {
      if  (cont.getImmediatelyNestedClass() !=null)
      return toFormattedString((OMClass)cont);
      else
      return toFormattedString((Datatype)cont);
    }
    
    public String toFormattedString(Datatype type)
    {
        if (type == null)
          return handleNull("Class");
        
        String fullClassName = type.getOntologyClassName();
        
        if (fullClassName == null)
        { // shoudn't happen
          assert(false);
          return type.toString();
        }           
        
        String result = fullClassName;

        // For "java.lang.String": short names give "String"; full non-Java style gives "String",
        // the left delimiter, "java.lang", then the right delimiter; full Java style keeps
        // "java.lang.String". A name without '.' stays unchanged.
        if (!useFullNames())
        {
          result = StringUtil.lastPathElements(fullClassName, ".", 1);
        }
        else if (!isJavaStyle())
        { 
          int sepIndex = fullClassName.lastIndexOf('.');
            if (sepIndex != -1)
            {
                String packageName = fullClassName.substring(0, sepIndex);
                String clsName = fullClassName.substring(sepIndex+1);
                result = clsName + getNSLeftDelim() + packageName + getNSRightDelim();
            }
          } 
        return result;
    }
    
    /**
      * Returns a String standard representation of a Namespace:
      * the names of its folders up to the root folder, joined with the
      * namespace separator.
      */ 
    
    public String toFormattedString(OMNameSpace ns)
    {
      if (ns == null)
          return handleNull("NameSpace");
      
      return nsToString(ns);
    }     
    
    /**
     * The terminology label, starting with a capital, is the pattern, and the formatted target
     * class fills its first argument.
     */
    public String toFormattedString(InheritancePath inh) 
    {
        String pattern = StringUtil.ensureStartsWithCapital(inh.getTerminology().getLabel());
        String targetAsString = EditorUtil.toFormattedString(inh.getTargetClass());
        return StringUtil.applyPattern(pattern, new String[]{targetAsString});
    }     
    
    public String toFormattedString(Property prop)
    {
      if (prop == null)
          return handleNull("Property");
      
       String  name = prop.getLocalName();
          return   handleDeletedConcept(prop, name);
    }
    
    public String toFormattedString(Property prop, OMSimpleClass inClass)
    {
      if (prop == null)
          return handleNull("Property");
      
       String  name = prop.getLocalName(inClass);
          return   handleDeletedConcept(prop, name);
       
    }
    
    public String toFormattedString(UConcept concept)
    {
      if (concept == null)
        return handleNull("UConcept");
      
      String buf = conceptToString((MDObject) concept);
      return   handleDeletedConcept(concept, buf);
    }
    
    /**
     * Retired concepts show in the undefined format; others keep the given string.
     */
    public String handleDeletedConcept(UConcept concept, String displayString) 
    {
        if (concept.isRetired())
          displayString = toUndefinedFormat(displayString);
        
        return displayString;
 
     }
    
    /**
     * Works on the current-session copy, so the discarded check and the name come from that copy.
     */
    private String conceptToString(MDObject concept)
    { 
      concept = concept.getSelfInCurrentSession();
      
    if (concept.isDiscarded())
       return  "<discarded>" ;
    
      // In short mode a null name is returned as is; only full names mask a missing name.
      if (!useFullNames())
        return concept.getName();
            
        String nsStr = nsToString(concept.getFolder());
      String conceptStr = concept.getName();
    
        // A missing name becomes the concept's local class name followed by ":<UNDEFINED_NAME>".
        conceptStr = StringUtil.maskNull(conceptStr, Utilities.getLocalClassName(concept) + ":<UNDEFINED_NAME>");
  
        if (isJavaStyle()) {
            return new StringBuffer(nsStr).append(getJavaStyleNSDelim()).append(conceptStr).toString();
           }
      return new StringBuffer( conceptStr).append(getNSLeftDelim())
            .append(nsStr)
            .append(getNSRightDelim()).toString();

    }
    
    
    private   String ccToString(OMComplexClass cc)
    {

      return containerToString((ContainerClass)cc);
    }
    
    
    private   String containerToString(ContainerClass cont)
    {
      String elem = toFormattedString  (cont.getImmediatelyNestedClass());
      String result = cont.getClassName(elem);
      return result;
    }
    
    /**
     * Walks up the folders, prepending each name. The root folder stops the walk and is left out
     * unless ns itself is the root. For root > a > b, passing b gives "a", the separator, then
     * "b".
     */
    private String nsToString(OMNameSpace ns) 
    {
      if ( ns == null)
        return handleNull("NameSpace");
      
      StringBuffer sb = new StringBuffer(25);
     
      do 
      {
               sb.insert(0, ns.getName());
               ns = ns.getFolder();
        
        if (ns != null && !ns.isRootFolder())
          sb.insert(0, OMNameSpace.NameSpaceSep);
      } 
      while (ns != null && !ns.isRootFolder());

      return sb.toString();
    }


    
    private boolean isJavaStyle() 
    {
      return fJavaStyle;
    }
    
    private boolean useFullNames()
    {
      return  fFullNames;
    }
    
    private String   getJavaStyleNSDelim()  
    { 
      return fJavaStyleNSDelim;
    }       
    
     private String   getNSLeftDelim() 
     {  
      return fLeftNSDelim;
    }       
    
     private String   getNSRightDelim()  
     { 
      return fRightNSDelim;
    }     

    /**
     * In debug mode a null input yields a "null <type>" string; otherwise it throws
     * NullPointerException.
     */
    private String handleNull(String type) 
    {

       if (fDebug)
          return "null " + type;
      else
          throw new NullPointerException("Attempt to convert null " + type + "to String");      
    } 
    

  /**
   * Only the first call in the process reads the delimiters; later instances reuse them.
   */
  private void setDefaultValues() 
  { 
    if  (fReadDefaults)
      return;

   fLeftNSDelim = CoherenceConstants.ontology_stringformat_NameSpace_delim_Left.toString();
   fRightNSDelim = CoherenceConstants.ontology_stringformat_NameSpace_delim_Right.toString();
   fReadDefaults = true;      
  }

  /**
   * Version numbers are removed before formatting, keeping their marker.
   */
  private static String toUndefinedFormat(String originalString)
  { 
    originalString = Names.removeAllVersionNumbersButPreserveMarker(originalString);
    
    Object[] args = {originalString};
    String result = fUndefinedFormat.format(args);
    return  result;    
  }


  /**
   * Creates a one long word name for the property path
   * E.g. from "employee.house.numDogs" to "EmployeeHouseNumDogs"
   * @param propertyPath the path whose name is converted; the "."s are
   *   removed from its name and the words after them are capitalized.
   * @return a single word for a PropertyPath.   It looks like this:
   * "employee.house.numDogs" becomes "EmployeeHouseNumDogs".
   */
   public static String convertPropertyPathIntoLongWord(PropertyPath propertyPath)
  {
    // get display string.  
    String name = propertyPath.getName();

    // now remove the "."s, and capitalize after the "."s
    String removedSpacedCaps = removeDotSeperatorAndCapitalizeWords(name);
    
    return removedSpacedCaps;
  }
  
  /**
   * Removes the "."s from the name and capitalizes the words they separated.
   */
  private static String removeDotSeperatorAndCapitalizeWords(String name)
  {
    // Spaces already in the name are removed as well, so they cannot survive as word breaks.
    String spacedWord = name.replaceAll("\\.", " "); 
    
    // now capitalize 
    String capitalizedSpaced = StringUtil.capitalize(spacedWord);
    
    // now replace ' '
    String removedSpacedCaps = capitalizedSpaced.replaceAll(" ", "");
    return removedSpacedCaps;
  }
  
   /**
    * Manual check: prints the long-word form of a sample path.
    */
   public static void main(String[] args)
  {
    String s = "employee.house.numDogs";
    
    String t = removeDotSeperatorAndCapitalizeWords(s);

    System.out.println("t = " + t);
  }
}
