/*
 * Writes the current project's metamodel to a file as indented XML-style text. createAsXML gets
 * the project model from PersistenceUtil and renders its metamodel with the nested visitor
 * XmlOntologyPresenter. It then writes the resulting string to the target file. The presenter
 * walks the namespaces sorted by full name and visits each class, and each class writes its tags
 * for name, display name, description, superclasses, representation property and properties. Every
 * open-tag helper indents the shared TreeStringBuffer and every close helper dedents it, so each
 * open must be matched by its close. The nested test classes write the file to a fixed folder and
 * open it in two external programs.
 */
package com.evdalio.publicapiimpl;

import com.evdalio.NamedConceptUtil;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.MDRSessionFacade;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.CamelotTest;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Builder for stubs of the M3 object repository. */
public class MDRMetaModelReferenceBuilder {

  /**
   * Private, so instances exist only inside createAsXML.
   */
  private MDRMetaModelReferenceBuilder() {
  }

  /**
   * Creates reference stubs of the predefined M3 model (classes, properties)
   *
   * @throws com.evdalio.util.ExtendedException
   *           the exception
   */
  public static void createAsXML(File targetLocation) throws ExtendedException {
    MDRMetaModelReferenceBuilder builder = new MDRMetaModelReferenceBuilder();
    builder.createAsXmlInternal(targetLocation);
  }

  /**
   * The one-argument getAsString passes false, so inherited properties are never written along
   * this path.
   */
  private void createAsXmlInternal(File targetLocation) throws ExtendedException {
    ProjectModelImpl pm = PersistenceUtil.getProjectModel();
    String xml = XmlOntologyPresenter.getAsString(pm.getMetaModel());
    IOUtil.writeToFile(targetLocation, xml);
  }

  /**
   * Base for the manual tests. Each subclass fixes only the output file name, and the
   * NotAutomaticRunnable marker goes with it.
   */
  public abstract static class RefBuilderTest extends OMTestCase implements NotAutomaticRunnable {

    private static final String MY_XML_BROWSER = "C:/Program Files/Avant Browser/avant.exe";
    private static final String MY_ASCII_BROWSER = "C:/Program Files/TextPad 4/TextPad.exe";
    private static final String DESTINATION_FOLDER = "c:/dev/doc/";

    private String fOutputFileName;

    protected RefBuilderTest(String name, String outputFileName) {
      super(name);
      fOutputFileName = outputFileName;
    }

    /**
     * Builds the path from folder, name and extension. With "FullMetaModel" the path is
     * "c:/dev/doc/FullMetaModel.xml". exec starts both viewers without waiting for them, so the
     * test ends as soon as they are launched.
     */
    public void testShowStubM2() throws Exception {
      openWorkSpace("");
      String pathname = DESTINATION_FOLDER + fOutputFileName + ".xml";
      MDRMetaModelReferenceBuilder.createAsXML(new File(pathname));
      Runtime.getRuntime().exec(new String[]{MY_XML_BROWSER, pathname});
      Runtime.getRuntime().exec(new String[]{MY_ASCII_BROWSER, pathname});
    }
  }

  public static class FullMetaModelRefTest extends RefBuilderTest {

    public FullMetaModelRefTest(String s) {
      super(s, "FullMetaModel");
    }
  }

  public static class MicroMetaModelRefTest extends RefBuilderTest implements CamelotTest {

    public MicroMetaModelRefTest(String s) {
      super(s, "MicroMetaModel");
    }
  }

  /**
   * Holds per-rendering state: the text buffer, the class whose properties are being written and
   * the inherited-properties flag. getAsString creates a fresh presenter for every call, so no
   * state carries over between renderings.
   */
  private static class XmlOntologyPresenter implements OMConceptVisitor {

    private TreeStringBuffer fBuf = new TreeStringBuffer(300);
    /**
     * Set at the start of visit(OMSimpleClass) and read by visit(OMFunction) to resolve property
     * display names in the context of that class. Inherited properties are written while this
     * still holds the subclass, so their display names are resolved against it.
     */
    private OMSimpleClass fCurrentClass;
    private boolean fShowInheritedProperties;

    public static String getAsString(Ontology onto) {
      return getAsString(onto, false);
    }

    public static String getAsString(Ontology onto, boolean showInheritedProperties) {
      XmlOntologyPresenter presenter = new XmlOntologyPresenter();
      presenter.fShowInheritedProperties = showInheritedProperties;
      return presenter.createText(onto);
    }

    /**
     * The namespaces are copied into a list so they can be sorted without touching the manager's
     * collection. The root namespace is skipped, and the project name is placed between quotes as
     * it is.
     */
    private String createText(Ontology onto) {
      String projTag = "project-metamodel";
      openNestingTag(projTag, "name=\"" + MDRSessionFacade.getCurrentProjectName() + '"');
      List packages = new ArrayList(onto.getNameSpaceManager().getNameSpaces());
      CollectionUtil.safeSort(packages, OMConcept.FULL_NAME_COMPARATOR);
      for (int i = 0; i < packages.size(); i++) {
        OMNameSpace ns = (OMNameSpace) packages.get(i);
        if (ns != onto.getRootNameSpace()) {
          ns.accept(this, null);
        }
      }
      closeNestingTag(projTag);
      return fBuf.getContents();
    }

    /**
     * Indents after writing the tag, so everything written until the matching closeNestingTag is
     * nested one level deeper.
     */
    private void openNestingTag(String tagName, String attributes) {
      writeTag(tagName, true, attributes);
      fBuf.indent();
    }

    /**
     * Dedents before writing so the closing tag lines up with its opening tag.
     */
    private void closeNestingTag(String tagName) {
      fBuf.dedent();
      writeTag(tagName, false, "");
    }

    /**
     * A null attribute string is treated as empty. The separating space is always written, so
     * writeTag("package", false, "") produces "</package >".
     */
    private void writeTag(String tagName, boolean start, String attributes) {
      if (attributes == null) {
        attributes = "";
      }
      // The extra 4 covers '<', the optional '/', the space and '>'.
      StringBuffer lineBuf = new StringBuffer(tagName.length() + attributes.length() + 4);
      lineBuf.append('<');
      if (!start) {
        lineBuf.append("/");
      }
      lineBuf.append(tagName).append(' ').append(attributes).append('>');
      fBuf.append(lineBuf.toString());
    }

    /**
     * A namespace without classes writes nothing at all, not even an empty package tag. Among
     * folder items, classes are visited and nested namespaces are skipped, so a namespace appears
     * only through the sorted list in createText. Any other item is appended through its toString.
     */
    public Object visit(OMNameSpace nameSpace, Object data) {
      if (nameSpace.getClassesSize() == 0) {
        return null;
      }
      String nsTag = "package";
      openNestingTag(nsTag, "name=\"" + nameSpace.getFullName() + '"');
      Collection folderItems = getFolderItems(nameSpace);
      for (Iterator iterator = folderItems.iterator(); iterator.hasNext(); ) {
        Object o = iterator.next();
        if (o instanceof OMSimpleClass) {
          OMSimpleClass cls = (OMSimpleClass) o;
          cls.accept(this, null);
        } else if (o instanceof OMNameSpace) {
          //ignore
        } else {
          // cats or tags
          fBuf.append(o.toString());
        }
      }
      closeNestingTag(nsTag);
      return null;
    }

    /**
     * A null item collection becomes an empty list, so the loop in visit(OMNameSpace) needs no
     * null check.
     */
    private Collection getFolderItems(OMNameSpace nameSpace) {
      Collection folderItems = nameSpace.getAllDirectFolderItems();
      return folderItems == null ? Collections.EMPTY_LIST : folderItems;
    }

    /**
     * Superclasses are copied so the root class can be removed and the rest sorted by name. The
     * same sorted list feeds both the super-classes text and the inherited-properties blocks.
     */
    public Object visit(OMSimpleClass simpleClass, Object data) {
      fCurrentClass = simpleClass;
      List supers = new ArrayList(simpleClass.getAllSuperclasses());
      supers.remove(simpleClass.getOntology().getRootClass());
      CollectionUtil.safeSort(supers, NamedConceptUtil.NAME_COMPARATOR);

      String clsTag = "meta-class";
      openConceptNameAndRefTag(clsTag, simpleClass);
      String displayName = simpleClass.getDisplayName();
      if (!simpleClass.getLocalName().equals(displayName)) {
        writeNonNestingTag("display-name", displayName);
      }
      writeDescriptionTag(simpleClass);
      if (!supers.isEmpty()) {
        // Joins local names with ", ", so superclasses A and B give "A, B".
        String supersAsString =
                CollectionUtil.asString(supers, OMConcept.LOCAL_NAME_PRESENTER, "", "", ", ");
        writeNonNestingTag("super-classes", supersAsString);
      }
      OMFunction reprProp = simpleClass.getRepresentationProperty();
      if (reprProp != null) {
        writeClosedConceptNameAndRefTag("representation-property", reprProp);
      }
      // The direct-properties wrapper is written only when the class has direct properties, so a
      // class without them has no empty wrapper.
      if (!simpleClass.getDirectProperties().isEmpty()) {
        String directPropsTag = "direct-properties";
        openNestingTag(directPropsTag, "");
        writeDirectPropertiesOf(simpleClass);

        closeNestingTag(directPropsTag);
      }
      if (fShowInheritedProperties) {
        writeInheritedProperties(supers);
      }
      closeNestingTag(clsTag);
      return null;
    }

    /**
     * Writes one inherited-properties block per superclass that has its own direct properties, in
     * the superclass name order, each carrying that superclass's full name in the from attribute.
     */
    private void writeInheritedProperties(List supers) {
      String inheritedPropsTag = "inherited-properties";
      for (int i = 0; i < supers.size(); i++) {
        OMSimpleClass superCls = (OMSimpleClass) supers.get(i);
        if (!superCls.getDirectProperties().isEmpty()) {
          openNestingTag(inheritedPropsTag, "from=\"" + superCls.getFullName() + "\"");
          writeDirectPropertiesOf(superCls);
          closeNestingTag(inheritedPropsTag);
        }
      }
    }

    private void openConceptNameAndRefTag(String tagName, OMConcept concept) {
      openNestingTag(tagName, getLocalNameAndRefAsAttr(concept));
    }

    private void writeDirectPropertiesOf(OMSimpleClass simpleClass) {
      // Properties are written in the iteration order of the returned set.
      Set funcs = simpleClass.getDirectProperties(true);
      for (Iterator iterator = funcs.iterator(); iterator.hasNext(); ) {
        OMFunction function = (OMFunction) iterator.next();
        function.accept(this, null);
      }
    }

    private void writeClosedConceptNameAndRefTag(String tagName, OMConcept concept) {
      writeClosedTag(tagName, getLocalNameAndRefAsAttr(concept));
    }

    /**
     * Produces text such as name="X" ref="..." in which the ref value comes from
     * getSerializedHandle.
     */
    private String getLocalNameAndRefAsAttr(OMConcept concept) {
      return "name=\"" + concept.getLocalName() + "\" " + getSerializedHandle(concept);
    }

    /**
     * Writes a self-closing tag on one line, with no change to the indentation.
     */
    private void writeClosedTag(String tagName, String info) {
      String fullTag = StringUtil.concat(new String[]{"<", tagName, " ", info, "/>"});
      fBuf.append(fullTag);
    }

    /**
     * Writes opening tag, content and closing tag on one line, for example <type>value</type>,
     * with the content inserted as is.
     */
    private void writeNonNestingTag(String tagName, String info) {
      String fullTag = StringUtil.concat(new String[]{"<", tagName, ">", info, "</", tagName + ">"});
      fBuf.append(fullTag);
    }

    /**
     * When assertions are on, checks that the handle deserializes back to the same object at its
     * meta level. This makes every written ref resolvable through the object factory.
     */
    private String getSerializedHandle(MDObject mdo) {
      String handle = mdo.getSerializedHandleWithComment();
      assert AssertionUtil.assertSame(mdo, ((MDRObjectFactoryImpl) MDRActionFacade.getObjectFactory())
              .deserializeHandle(handle, mdo.getMetaLevel()));
      return StringUtil.concat(new String[]{"ref=\"", handle, "\""});
    }

    /**
     * The type is the string form of the property's target, which is "null" if there is none. The
     * display-name tag appears only when the display name for fCurrentClass differs from the local
     * name.
     */
    public Object visit(OMFunction func, Object data) {
      String funcTag = "meta-property";
      openConceptNameAndRefTag(funcTag, func);
      writeNonNestingTag("type", "" + func.getTarget());
      String displayName = func.getMDDisplayName(fCurrentClass);
      if (!func.getLocalName().equals(displayName)) {
        writeNonNestingTag("display-name", displayName);
      }
      writeDescriptionTag(func);
      closeNestingTag(funcTag);
      return null;
    }

    /**
     * The tag is left out when StringUtil.somethingIn rejects the description.
     */
    private void writeDescriptionTag(MDObject mdo) {
      String description = mdo.getDescription();
      if (StringUtil.somethingIn(description)) {
        writeNonNestingTag("description", description);
      }
    }

    /**
     * Appends the constraint's toString directly, without tag helpers or any change to the
     * indentation.
     */
    private void present(OMClassConstraint c) {
      fBuf.append(c.toString());
    }

    public Object visit(ConversionConstraint c, Object data) {
      present(c);
      return null;
    }

    public Object visit(EnumeratedValueConstraint c, Object data) {
      present(c);
      return null;
    }

    public Object visit(EquivalentConstraint c, Object data) {
      present(c);
      return null;
    }

    public Object visit(UniqueConstraint c, Object data) {
      present(c);
      return null;
    }

    public Object visit(LookupTableConstraint c, Object data) {
      present(c);
      return null;
    }

    public Object visit(TypeRestrictionConstraint c, Object data) {
      present(c);
      return null;
    }

    public Object visit(SubPropertyConstraint c, Object data) {
      present(c);
      return null;
    }
  }
}
