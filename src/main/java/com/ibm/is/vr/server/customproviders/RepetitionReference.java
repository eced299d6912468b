package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.metadataobjects.analysis.M2PPRequest;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A reference expressing the repetition of a given path. More precisely, the
 * new reference repeats the navigation along the given path as many times as
 * possible, as long as new instances are found.<br/>
 * <br/>
 * <code>
 * For example, given this path:</br>
 * HRModel.Person.hasManager
 * </code></br>
 * The new reference may represent the manager of the person, the manager at
 * yet another level up, etc. until at the end e.g. the CEO is included. <br/>
 * <br/>
 * The type of the given repeated path must be the same, or a superclass of, the
 * class where the new reference is defined. <br/>
 * The type of the new 'repetition' reference is the class where it is
 * being defined.
 */
public class RepetitionReference extends AbstractPathListBasedProvider {

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

  /**
   * Default ctor.
   */
  public RepetitionReference() {
    // Exactly one member path is accepted, so getPath can always take the first parsed path.
    super(new Interval(1, 1));
  }

  public String getInstructionText() {
    return "Reference expressing chained repetition of a given path\n" + 
            "------------------------------------------------------------------------\n" + 
            "The new reference repeats the navigation along a given path as many times as possible, as long as new instances are found.\n" + 
            "* As parameter, expects one VRPath in 'readable exchange format'.\n" + 
            "* Example: \n" + 
            "    HRModel.Person.hasManager\n" + 
            "  Meaning: The values of the new reference include the 'manager' of the source instance, this manager's manager and so forth, until e.g. the CEO.\n" + 
            "* The type of the given repeated path must be the same, or a superclass of, the class where the new reference is defined. \n" + 
            "* The type of the new 'repetition' reference is the class where it is being defined.";
  }

  /**
   * Both sides get the same type, the defining class, so the opposite is a repetition reference
   * too. Its parameter is the qualifier followed by the serialized opposite path, e.g. "*" plus
   * that path's text.
   */
  public void fillDefinition(EClass containingEClass, String param, VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition)
         throws VRCustomDefinitionException {
    
    String qualifier = getQualifier(param);
    VRPath path = getPath(param);
    checkPath(path, containingEClass);
    fillType(containingEClass, typeDefinition);
    fillType(containingEClass, oppositeDefinition);
    VRPath oppositeOfPrimary = getOpposite(path);
    // the opposite's parameter keeps the qualifier of this one
    String oppositePathsAsString = serializePaths(CollectionUtil.asList(new VRPath[] { oppositeOfPrimary }));
    oppositeDefinition.setAdaptedParameter(qualifier + oppositePathsAsString);
  }

  private VRPath getPath(String param) throws VRCustomDefinitionException {
    List paths = getMemberPaths(param);
    VRPath path = (VRPath) paths.get(0);
    return path;
  }

  @Override
  protected List getMemberPaths(String param, boolean tolerateMissingElements)
                                                                              throws VRCustomDefinitionException {
    // strip a leading qualifier before parsing the path
    param = param.trim();
    // Only one leading character among '?', '*' and '+' is a qualifier. The second trim drops
    // blanks after it, so "* HRModel.Person.hasManager" parses as "HRModel.Person.hasManager".
    if (!StringUtil.isEmpty(getQualifier(param))) {
      param = param.substring(1);
    }
    param = param.trim();
    return super.getMemberPaths(param, tolerateMissingElements);
  }

  private String getQualifier(String param) {
    param = param.trim();
    // An empty or all-blank parameter has no first character, so it has no qualifier.
    if (param.length() == 0) {
      return "";
    }
    char firstChar = param.charAt(0);
    if ("?*+".indexOf(firstChar) != -1) {
      return "" + firstChar;
    }
    return "";
  }

  private void checkPath(VRPath path, EClass containingEClass) throws VRCustomDefinitionException {
    if (! (path.getEType() instanceof EClass)) {
      throw new VRCustomDefinitionException("Cannot create a reference from a path with a primitive datatype: \n\t" + DebugUtil.dump(path));
    }
    EClass typeClass = (EClass) path.getEType();
    // isSuperTypeOf is also true for the class itself, so a path typed exactly as the defining
    // class passes.
    if (!typeClass.isSuperTypeOf(containingEClass)) {
      throw new VRCustomDefinitionException("The repeated path's type must be the defining class or a superclass thereof: \n\t" + "Path: " + DebugUtil.dump(path)
              + "\n\t" + "Defining Class: " + DebugUtil.dump(containingEClass));
    }
  }

  private void fillType(EClass containingEClass, VRTypeDefinition typeDefinition) {
    typeDefinition.setLowerBound(0);
    // An upper bound of -1 means unbounded in EMF, so the reference is many-valued, unordered and
    // duplicate-free.
    typeDefinition.setUpperBound(-1);
    typeDefinition.setEType(containingEClass);
    typeDefinition.setOrdered(false);
    typeDefinition.setUnique(true);
  }

  @Override
  public void fillValues(List eObjects, List eFeatures, List parameters) {
    for (int i = 0; i < eFeatures.size(); i++) {
      // Parameters are matched to features by index, so both lists must have the same order and
      // length.
      String param = (String) parameters.get(i);
      VRPath repeatedPath = getValidPath(param);

      EStructuralFeature transitiveERef = (EStructuralFeature) eFeatures.get(i);
      OMFunction transitiveProp = (OMFunction) OM2VRConverterUtil.toOMConcept(transitiveERef);
      PropertyPath repeatedPP = OM2VRConverterUtil.toPropertyPath(repeatedPath);

      List startMDOs = CollectionUtil.mapElements(eObjects, OM2VRConverterUtil.EOBJECT_TO_BACKING_MDO_MAPPER);
      fillFromTransitiveNavigation(startMDOs, repeatedPP, transitiveProp, isOptional(param));
    }
  }
  
  private boolean isOptional(String param) {
    String qualifier = getQualifier(param);
    // '?' and '*' make the start object one of its own values; '+' and no qualifier do not.
    return (qualifier.length() > 0) && "?*".indexOf(qualifier) != -1;
  }

  private VRPath getValidPath(String param) {
    VRPath repeatedPath = null;
    try {
      repeatedPath = getPath(param);
    }
    catch (VRCustomDefinitionException e) {
      // fillValues declares no checked exception, so a parse failure is rethrown unchecked with
      // the original as cause.
      throw new RuntimeException("", e);
    }
    return repeatedPath;
  }

  private void fillFromTransitiveNavigation(List startMDOs, PropertyPath repeatedPP, OMFunction transitiveProp, boolean optional) {
    M2PPRequest request = new M2PPRequest(startMDOs, repeatedPP);
    // Transitive navigation repeats the path while new instances appear, and grouping keys the
    // results by start object.
    request.setTransitive(true);
    request.setGroupingPPs(true);
    
    MultiMap startMdo2ResultsMap = MDAnalyzer.navigateToEndValues(request);
    Iterator iterator = startMdo2ResultsMap.keySet().iterator();
    while (iterator.hasNext()) {
      FlatBaseMDObject mdo = (FlatBaseMDObject) iterator.next();
      Collection values = startMdo2ResultsMap.getValues(mdo);
      // Only start objects present as keys in the result map are assigned here.
      mdo.setValues(transitiveProp, values);
    }
    if (optional) {
      for (int i = 0; i < startMDOs.size(); i++) {
        FlatBaseMDObject mdo = (FlatBaseMDObject) startMDOs.get(i);
        // Self values are added after setValues, so the transitive results cannot overwrite them.
        mdo.addValue(transitiveProp, mdo);
      }
    }
  }

  @Override
  protected void fillFromFetchedPathValues(List eObjects, List eFeatures, List memberPathsPerFeature) {
    // not used: fillValues navigates transitively instead
    assert false : "implemented differently";
  }

}
