/*
 * Translates element IDs from a previous decorations model version to the new version, using a
 * renaming table read once from a text file of space-separated old/new ID pairs; IDs missing from
 * the table pass through unchanged. The singleton loads the table in its constructor, and
 * getIdStringInNewVersion only looks it up. The nested Util class holds manual tasks that load the
 * old and new Ecore models side by side: one writes a template of the classes and features missing
 * from the new model, one checks a filled-in renaming file against both models, and one prints
 * each package as an indented text tree for comparison.
 */
package com.evdalio.persistence.decorations;

import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.emf.converters.EcoreModel2OntologyConverter;
import com.evdalio.id.UniqueEcoreID;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Maps element IDs of the previous decorations model version to the IDs of the new version,
 * using the renaming info loaded from a properties-like file.
 */
public class DecorationsUpgrader {

  private static final Logger LOGGER = ULog.getLogger(DecorationsUpgrader.class);

  /**
   * Directory the renaming file is read from and where Util writes its outputs; it ends with a
   * separator so file names can be appended directly.
   */
  private static final String fUpgradeInfoDir = "D:\\dev\\upgrade-output\\";

  private static final String fRenamingFilename = "upgrade-renaming.properties";

  private static DecorationsUpgrader INSTANCE;

  /**
   * Old ID string to new ID string; empty when the renaming file does not exist.
   */
  private Properties fRenamingInfoMap;


  /**
   * A load failure is handed to AssertionUtil and construction still completes.
   */
  private DecorationsUpgrader() {
    try {
      fRenamingInfoMap = loadRenamingProperties(fUpgradeInfoDir + fRenamingFilename);
    } catch(ExtendedException e) {
      AssertionUtil.failOrLogError("", e);
    }
  }

  /**
   * Created on the first call and reused afterwards, so the renaming file is read once and later
   * edits to it are not picked up.
   */
  public static DecorationsUpgrader getInstance() {
    if(INSTANCE == null) INSTANCE = new DecorationsUpgrader();
    return INSTANCE;
  }

  /**
   * Example: with the line "A B" in the file, "A" maps to "B", while an ID "C" with no entry comes
   * back as "C".
   */
  public String getIdStringInNewVersion(String oldID) {
    String newID = fRenamingInfoMap.getProperty(oldID);
    return newID != null ? newID : oldID;
  }

  /**
   * Each non-blank line is "oldID newID"; the first token becomes the key and the second the
   * value.
   */
  private static Properties loadRenamingProperties(String renamePropFilename) throws ExtendedException {
    Properties props = new Properties();

    File renamePropFile = new File(renamePropFilename);
    if(renamePropFile.exists()) {
      String text = IOUtil.toString(renamePropFile);
      // Splitting on "\n" and trimming each line also strips a trailing "\r" from CRLF files, and
      // blank lines are skipped.
      for(StringTokenizer tokenizer = new StringTokenizer(text, "\n", false); tokenizer.hasMoreTokens(); ) {
        String line = tokenizer.nextToken().trim();
        if(line.length() > 0) {
          String[] ids = StringUtil.split(line, " ", 0);
          // A line with one token is ignored, tokens after the second are dropped, and a repeated
          // old ID keeps the value from its last line.
          if(ids.length > 1) props.setProperty(ids[0], ids[1]);
        }
      }
      // Echoes the loaded table to standard output; a missing file only logs a warning and yields
      // an empty table.
      props.list(System.out);
    }
    else {
      LOGGER.warn("Could not locate a file with renaming info, tried: " + renamePropFile);
    }
    return props;
  }


  //**************************************************************************************************
  //* Nested Classes
  //**************************************************************************************************

  public static class Util extends VRTestCase implements NotAutomaticRunnable {

    /**
     * Each name in fModelFileNames is looked up in both the old and the new directory, so the two
     * file lists stay index-aligned.
     */
    private static final String fPrevVersionDir = "D:\\My Documents\\Lab\\Decorations upgrade 16 to 20\\old-format\\decorations_HAWK16D\\ecore\\";
    private static final String fNextVersionDir = "D:\\My Documents\\Lab\\Decorations upgrade 16 to 20\\old-format\\initial_auto_generated_20D\\ecore\\";
    private static final String[] fModelFileNames = {
        "OMDModel.ecore",
        "ASCLBI.ecore"
    };
    private static final String fTemplateRenamingFilename = "template-renaming.properties";


    /**
     * Filled by fillFileLists; index i of each list refers to the same model file name.
     */
    private final List fPrevFiles = new ArrayList();
    private final List fNextFiles = new ArrayList();

    //####################################################################
    //# Constructors
    //####################################################################

    public Util(String s) {
      super(s);
    }

    //####################################################################
    //# Tests
    //####################################################################

    public void manualCreateRenamingTemplate() throws Exception {
      // Every manual task fills the file lists first, since the model-loading helpers read them.
      fillFileLists();
      prepareRenameFile();
    }

    public void manualCheckRenamingInfo() throws Exception {
      fillFileLists();
      checkRenamePropFile(fUpgradeInfoDir + fRenamingFilename);
    }

    public void manualPrintModelTree() throws Exception {
      fillFileLists();
      dumpModel(fPrevFiles, fUpgradeInfoDir, "1");
      dumpModel(fNextFiles, fUpgradeInfoDir, "2");
    }

    //####################################################################
    //# Utility
    //####################################################################

    private void fillFileLists() {
      // Appends to the lists rather than replacing them, keeping old and new entries in the same
      // order.
      for(int i = 0; i < fModelFileNames.length; i++) {
        String modelFileName = fModelFileNames[i];
        fPrevFiles.add(new File(fPrevVersionDir + modelFileName));
        fNextFiles.add(new File(fNextVersionDir + modelFileName));
      }
    }

    private void dumpModel(List files, String outputDir, String suffix) throws ExtendedException {
      // All packages are put in the global EMF registry, keyed by namespace URI, before any of
      // them is printed.
      Collection ePackages = EcoreModel2OntologyConverter.getEPackages(files);
      for(Iterator iterator = ePackages.iterator(); iterator.hasNext();) {
        EPackage ePackage = (EPackage)iterator.next();
        EPackage.Registry.INSTANCE.put(ePackage.getNsURI(), ePackage);
      }
      for(Iterator iterator = ePackages.iterator(); iterator.hasNext();) {
        EPackage ePackage = (EPackage)iterator.next();
        System.out.println("ePackage = " + ePackage);

        String treeOutput = toTabbedString(ePackage);
        // Output file name is the package name plus the suffix, e.g. "OMD-1.txt" for the old model
        // and "OMD-2.txt" for the new one.
        IOUtil.writeToFile(new File(outputDir + ePackage.getName() + "-" + suffix + ".txt"), treeOutput);
      }
    }

    /**
     * Casts every element to EClass, so it only suits collections of classes such as supertype
     * lists.
     */
    public static final ElementPresenter ENAMED_ELEMENT_NAME_PRESENTER = new ElementPresenter() {
      public String present(Object obj) {
        return ((EClass)obj).getName();
      }
    };

    /**
     * Produces one line per classifier with its sorted supertype names, then an indented block of
     * its references followed by its attributes. For example, a class Car with supertype Vehicle,
     * a reference wheels to Wheel whose opposite is car, and an attribute name gives "Car" plus
     * supertypes, then "wheels : Wheel; opposite=car" and "name : EString" beneath it.
     */
    public static String toTabbedString(EPackage ePackage) {
      TreeStringBuffer buf = new TreeStringBuffer(2000);

      EList classifiers = ePackage.getEClassifiers();
      for(int i = 0; i < classifiers.size(); i++) {
        EClassifier classifier = (EClassifier)classifiers.get(i);

        String superTypesAsString = "";
        if(classifier instanceof EClass) {
          EClass eClass = (EClass)classifier;
          superTypesAsString =
              CollectionUtil.asSortedString(
                  eClass.getESuperTypes().iterator(),
                  ENAMED_ELEMENT_NAME_PRESENTER,
                  " : ", "", ", ");
        }

        buf.append(classifier.getName() + superTypesAsString);
        // Data types also get indent and dedent, leaving an empty child block under their name.
        buf.indent();

        if(classifier instanceof EClass) {
          EClass cls = (EClass)classifier;

          // Only features declared directly on the class are listed; inherited ones appear under
          // their supertype.
          EList refs = cls.getEReferences();
          for(int j = 0; j < refs.size(); j++) {
            EReference reference = (EReference)refs.get(j);
            String refText = reference.getName() + " : "
                             + reference.getEReferenceType().getName();

            EReference oppositeRef = reference.getEOpposite();
            if(oppositeRef != null) {
              refText += "; opposite=" + oppositeRef.getName();
            }
            buf.append(refText);
          }

          EList attrs = cls.getEAttributes();
          for(int j = 0; j < attrs.size(); j++) {
            EAttribute attribute = (EAttribute)attrs.get(j);
            buf.append(attribute.getName() + " : " + attribute.getEAttributeType().getName());
          }
        }

        buf.dedent();
      }

      String treeOutput = buf.toString();
      return treeOutput;
    }

    private void prepareRenameFile() throws ExtendedException {
      // Packages are paired by list position, so both file lists must yield the same packages in
      // the same order.
      List prevPackages = EcoreModel2OntologyConverter.getEPackages(fPrevFiles);
      List nextPackages = EcoreModel2OntologyConverter.getEPackages(fNextFiles);

      // Only checked when assertions are enabled; otherwise a shorter new list would fail on
      // get(i).
      assert nextPackages.size() == prevPackages.size();

      StringBuffer buf = new StringBuffer(2000);
      for(int i = 0; i < prevPackages.size(); i++) {
        EPackage prevPkg = (EPackage)prevPackages.get(i);
        EPackage nextPkg = (EPackage)nextPackages.get(i);

        EList prevClasses = prevPkg.getEClassifiers();
        for(int j = 0; j < prevClasses.size(); j++) {
          EClassifier prevClassifier = (EClassifier)prevClasses.get(j);
          if(prevClassifier instanceof EClass) {
            EClass prevCls = (EClass)prevClassifier;
            // Classes are matched by name only; a class that was renamed therefore counts as
            // missing.
            EClassifier nextClassifier = nextPkg.getEClassifier(prevCls.getName());
            EClass nextClass = nextClassifier instanceof EClass ? (EClass)nextClassifier : null;
            if(nextClass == null) {
              UniqueEcoreID id = UniqueID.createEcoreID(prevCls);
              // Each entry repeats the ID as both key and value, so the template loads as an
              // identity mapping and only the second column has to be edited. A blank line before
              // a missing class groups it with its features.
              buf.append("\n" + id + " " + id + '\n');
            }

            EList feats = prevCls.getEStructuralFeatures();
            for(int k = 0; k < feats.size(); k++) {
              EStructuralFeature prevFeat = (EStructuralFeature)feats.get(k);
              // EClass.getEStructuralFeature also searches inherited features, so a feature that
              // moved to a supertype is not reported. When the class itself is missing, every one
              // of its features is listed.
              if(nextClass == null ||
                 nextClass.getEStructuralFeature(prevFeat.getName()) == null) {
                UniqueEcoreID id = UniqueID.createEcoreID(prevFeat);
                buf.append(id + " " + id + '\n');
              }
            }
          }
        }
        // Blank lines separate the output of one package from the next.
        buf.append("\n\n");
      }

      IOUtil.writeToFile(new File(fUpgradeInfoDir + fTemplateRenamingFilename), buf.toString());
    }

    private void checkRenamePropFile(String renamePropFile) throws ExtendedException {
      // Reads the same file format the upgrader uses at runtime, so any line it would skip is also
      // invisible to this check.
      Properties props = DecorationsUpgrader.loadRenamingProperties(renamePropFile);

      List prevPackages = EcoreModel2OntologyConverter.getEPackages(fPrevFiles);
      List nextPackages = EcoreModel2OntologyConverter.getEPackages(fNextFiles);

      assert nextPackages.size() == prevPackages.size();

      StringBuffer buf = new StringBuffer(2000);
      for(int i = 0; i < prevPackages.size(); i++) {
        EPackage prevPkg = (EPackage)prevPackages.get(i);
        EPackage nextPkg = (EPackage)nextPackages.get(i);

        // Each new-model package is registered by namespace URI before its classes are checked.
        EPackage.Registry.INSTANCE.put(nextPkg.getNsURI(), nextPkg);

        EList prevClasses = prevPkg.getEClassifiers();
        for(int j = 0; j < prevClasses.size(); j++) {
          EClassifier prevClassifier = (EClassifier)prevClasses.get(j);
          if(prevClassifier instanceof EClass) {
            EClass prevCls = (EClass)prevClassifier;
            EClassifier nextClassifier = nextPkg.getEClassifier(prevCls.getName());
            EClass nextClass = nextClassifier instanceof EClass ? (EClass)nextClassifier : null;

            // Classes and their features go through the same check, with null as the counterpart
            // when no new element of that name exists.
            checkReplacement(prevCls, nextClass, props, buf);

            EList feats = prevCls.getEStructuralFeatures();
            for(int k = 0; k < feats.size(); k++) {
              EStructuralFeature prevFeat = (EStructuralFeature)feats.get(k);
              EStructuralFeature nextFeat = nextClass == null ? null : nextClass.getEStructuralFeature(prevFeat.getName());
              checkReplacement(prevFeat, nextFeat, props, buf);
            }
          }
        }
        buf.append("\n\n");
      }

      // Each package appends "\n\n" even when no errors occur, so the buffer is trimmed before
      // testing for emptiness.
      if(buf.toString().trim().length() == 0) System.out.println("Success.");
      else System.out.println("Errors in replacement file: \n" + buf);
    }

    private void checkRenamePropFile_2(String renamePropFile) throws ExtendedException {
      Properties props = DecorationsUpgrader.loadRenamingProperties(renamePropFile);

      // Loads the new-model packages without keeping the result; only the side effects of loading
      // are needed before deserializing.
      EcoreModel2OntologyConverter.getEPackages(fNextFiles);

      // Only the new IDs (values) are checked; the old IDs used as keys are not validated here.
      for(Iterator i = props.values().iterator(); i.hasNext();) {
        String newID = (String)i.next();
        try {
          UniqueID.deserialize(newID);
        } catch(UniqueIdDeserializationException e) {
          System.out.println("Invalid ID:" + newID + "; " + e.getMessage());
        }
      }
    }

    /**
     * Applies one rule per element: missing in the new model with no entry gives "No replacement";
     * missing with an entry is valid only if the new ID deserializes; present in the new model
     * with an entry gives "Unnecessary replacement"; present with no entry is fine.
     */
    private void checkReplacement(ENamedElement prev, ENamedElement next, Properties props, StringBuffer buf) {
      UniqueEcoreID prevID = UniqueID.createEcoreID(prev);
      // Lookup uses the serialized form of the old ID, so keys in the file must match that form
      // exactly.
      String prevIdStr = prevID.serialize();
      String nextIdStr = props.getProperty(prevIdStr);
      if(next == null) {
        if(nextIdStr == null) {
          buf.append("No replacement for: " + prevIdStr + "\n");
        }
        else {
          try {
            UniqueID.deserialize(nextIdStr);
          } catch(UniqueIdDeserializationException e) {
            buf.append("Invalid replacement: " + nextIdStr + "\n");
          }
        }
      }
      else {
        if(nextIdStr != null) {
          buf.append("Unnecessary replacement: \n\t" + nextIdStr + "\nfor: \n\t" + prevIdStr + "\n");
        }
      }
    }

  }
}
