/*
 * Builds a Swing dialog that asks the user for a value for each parameter of a plugin's simple
 * form, then returns those values as a map keyed by parameter key. A static factory creates the
 * dialog, calls fill to lay out one row per parameter, and enforces a minimum size. fill restores
 * values saved for the plugin's extension, and rows whose parameter is marked as context are
 * preselected from the element currently selected in the project. Each row's listeners or
 * selection dialogs write into the shared fParam2Comp map as the user acts, so that map holds the
 * current values, not the widgets. getExecutionParams reads that map, rejects missing required
 * values and hands the rest to PluginManager for persisting.
 */
package com.evdalio.ontology.editor.plugin.gui;

import com.evdalio.UConcept;
import com.evdalio.folders.Folder;
import com.evdalio.folders.gui.FolderTreeModel;
import com.evdalio.folders.gui.FolderTreePanel;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.LongHTMLMessagePanel;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.components.UFileChooser;
import com.evdalio.metadata.gui.MDComponents.ContentSelectorAdapter;
import com.evdalio.metadata.gui.MDComponents.GenericMDObjectSelector;
import com.evdalio.ontology.editor.dialogs.ClassSelectionDialog;
import com.evdalio.ontology.editor.plugin.PluginManager;
import com.evdalio.ontology.editor.plugin.io.ExtraInfo;
import com.evdalio.ontology.editor.plugin.io.Info;
import com.evdalio.ontology.editor.plugin.io.Param;
import com.evdalio.ontology.editor.plugin.io.Parameters;
import com.evdalio.ontology.editor.plugin.io.PluginInfo;
import com.evdalio.ontology.editor.plugin.io.SimpleForm;
import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.FlatPackageTreeModel;
import com.evdalio.ontology.model.gui.NeedToChooseClassException;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.FileTypeFileFilter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.htmlinswing.HTMLUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Rows are kept in two parallel lists, one of labels and one of right-hand controls, so that fill
 * can give every label one common width and every control another, which lines the rows up as
 * columns.
 */
public class PluginFormDialog extends UDialog {

    /**
     * Vertical gap in pixels between rows; the documentation panel gets twice this gap below it.
     */
    private static final int STRUT_SIZE = 6;
    /**
     * The two PREFERRED sizes act as minimums: createPanel grows a packed dialog to reach them but
     * never shrinks it.
     */
    public static final int PREFERRED_WIDTH = 500;
    public static final int PREFERRED_HEIGHT = 300;

    /**
     * Map of Param to its current value
     */
    private Map fParam2Comp;
    
    /**
     * Map of Param to the label showing its selected content (used by content selectors)
     */
    private Map fParam2LabelContent;

    /**
     * Supplies the rows; fill and getExecutionParams both walk it by index from 0 to
     * getParamCount().
     */
    private Parameters fParameters;
    /**
     * Supplies the workspace when a context value is preselected and when the package chooser
     * looks up the root namespace.
     */
    private ProjectController fProjectController;


    /**
     * createRow adds a label here before it knows whether a row will be built, so the list can
     * also hold labels for parameters whose row is null or does not place the label.
     */
    private ArrayList fLabelList = new ArrayList(); // the labels of the components
    /**
     * Holds each row's right-hand control: select buttons, browse buttons and the blank spacer of
     * password rows. fill sets them all to the widest one's width.
     */
    private ArrayList fButtonList = new ArrayList(); // selection buttons etc
    private static final String CHOOSE_FILE = "Choose File";
    private static final String CHOOSE_DIR = "Choose Directory";
    private static final String NO_PKG_SELECTED = "No Package Selected";
    private static final String SELECT_PKG = "Select Package...";
    private static final String CHOOSE_PKG = "Choose Package";
    private static final String SELECT_CLASS = "Select Class...";
    private static final String NO_CLASS_SELECTED = "No Class Selected";

    private static final String BROWSE = "Browse...";

    private PluginInfo fPluginInfo;

    /**
     * Static, so the last browsed directory is shared by every form dialog in the process. It
     * starts null and is set to the parent of each file or directory the user approves in a
     * chooser.
     */
    private static File fLastDir;

    /**
     * Attribute name that marks the first extra info of a file or directory parameter as a file
     * type filter.
     */
    private static final String FILE_TYPE_INFO_ATTRIB = "fileType";


    /**
     * Creates the dialog for the simple form of the plugin's menu extension.
     */
    public static PluginFormDialog createPanel(PluginInfo pluginInfo, ActionEvent evt) {
        // Reads the simple form from the extension's menu extension point and titles the dialog
        // with the extension name.
        SimpleForm form = pluginInfo.getExtension().getPoint().getMenuExtensionInfo().getSimpleForm();
        return createPanel(pluginInfo, evt, form, pluginInfo.getExtension().getName());
    }

    /**
     * Creates the dialog for the given form, titled with the given name.
     */
    public static PluginFormDialog createPanel(PluginInfo pluginInfo, ActionEvent evt, SimpleForm simpleForm, String name) {
        Parameters parameters = simpleForm.getParameters();
        ProjectFrame frame = ProjectUtil.getProjectFrame();

        // get the context of the event!
        Object valueInContext = frame.getProject().getCurrentDisplayedComponent().getSelectedElement();

        // Construction only stores state. fill must run next because it builds the rows that pack
        // then measures.
        PluginFormDialog formPanel = new PluginFormDialog(pluginInfo, parameters, name, frame, ProjectUtil.getProjectController());
        formPanel.setResizable(true);
        formPanel.fill(valueInContext);
        formPanel.pack();
        // Example: a packed size of 420 by 650 becomes 500 by 650, since only the width is below
        // its minimum.
        int height = formPanel.getHeight();
        if (height < PREFERRED_HEIGHT) {
            height = PREFERRED_HEIGHT;
        }
        int width = formPanel.getWidth();
        if (width < PREFERRED_WIDTH) {
            width = PREFERRED_WIDTH;
        }
        formPanel.setSize(width,height);


        GuiUtil.placeInCenterOfParent(formPanel, frame);
        return formPanel;
    }

    /**
     * Builds the content pane: an optional documentation panel, then one row per parameter, with
     * values restored from those saved for the extension's id.
     */
    private void fill(Object valueInContext) {
        // Starts empty so that, with no plugin info, getProperty returns null for every key and
        // each row falls back to its own default.
        Properties savedFieldVals = new Properties();
        Box verticalBox = Box.createVerticalBox();

        if (fPluginInfo != null) {
          // Replaces the empty properties with what PluginManager saved for this extension id, so
          // rows can restore earlier input.
          savedFieldVals = PluginManager.loadFieldValuesIfPersisted(fPluginInfo.getExtension().getId());
          String documentation = fPluginInfo.getExtension().getDocumentation();

          if (!StringUtil.isEmpty(documentation)) {
             // Whitespace is collapsed before the text is wrapped as HTML in the standard font and
             // given a 400 by 150 panel.
             documentation = StringUtil.trimAndReduceWhitespace(documentation);
             documentation = "<html><body>" + HTMLUtil.setInStandardFont(documentation) + "</body><html>";
             LongHTMLMessagePanel htmlPanel = new LongHTMLMessagePanel(documentation, new Dimension(400, 150), false);

             verticalBox.add(htmlPanel);
             verticalBox.add(Box.createVerticalStrut(STRUT_SIZE*2));
          }
        }


        // add each parameter to the list so that user can set
        for (int i = 0; i < fParameters.getParamCount(); i++) {
            Param param = fParameters.getParam(i);
            // Saved values are looked up by the parameter key, the same key getExecutionParams
            // uses in its result map.
            String savedFieldVal = savedFieldVals.getProperty(param.getKey());
            Component horBox = createRow(param, valueInContext,savedFieldVal);
            // A null row, as for asset, asset-or-view and unmatched types, adds neither a row nor
            // a gap.
            if (horBox != null) {
                verticalBox.add(horBox);
                verticalBox.add(Box.createVerticalStrut(STRUT_SIZE));
            }
        }

        // This must run after every row exists, because widths are equalized over the whole lists.
        // Afterwards each label and each control is as wide as the widest of its list.
        GuiUtil.setToMaxWidth((Component[]) fLabelList.toArray(new JLabel[0]));
        GuiUtil.setToMaxWidth((Component[]) fButtonList.toArray(new Component[0]));
        JPanel mainPanel = GuiUtil.createStandardInsetPanel();
        mainPanel.setLayout(new BorderLayout());
        // At NORTH the box keeps its preferred height at the top instead of stretching over a
        // taller dialog, and the scroll pane takes over when the form is taller than the window.
        mainPanel.add(verticalBox, BorderLayout.NORTH);
        JScrollPane jScrollPane = new JScrollPane(mainPanel);
        getContentPane().add(jScrollPane);
    }

    /**
     * Creates empty value maps; the dialog has no rows until fill is called.
     */
    protected PluginFormDialog(PluginInfo pluginInfo, Parameters params, String displayName, JFrame frameOwner, ProjectController project) {
        super(frameOwner, displayName);
        fPluginInfo = pluginInfo;
        fProjectController = project;
        fParam2Comp = new HashMap();
        fParam2LabelContent = new HashMap();
        fParameters = params;
    }


    /**
     * Returns the map of param keys to their values
     * 
     * @return the map of param keys to values
     * @throws RequiredPluginParameterException if a required {@link Param} has no value
     */
    public Map getExecutionParams() throws RequiredPluginParameterException {
        // Builds a fresh map on each call, so the result reflects whatever fParam2Comp holds at
        // that moment.
        Map input = new HashMap();

        for (int i = 0; i < fParameters.getParamCount(); i++) {
            Param param = fParameters.getParam(i);
            Object valueForParam = getValueForParam(param);
            // A value counts as empty when it is null, an empty string, or an empty char array
            // from a password field. Example: a required text parameter whose field was cleared
            // maps to "" and throws, while an optional one is still put into the result as "".
            if (valueForParam == null || valueForParam.equals("")
                    || (valueForParam instanceof char[] && ((char[]) valueForParam).length == 0)) {
                // is it required?
                if (param.getRequired()) {
                    // Throwing leaves the method before persistValues runs, so nothing is saved
                    // while a required value is missing.
                    throw new RequiredPluginParameterException(param);
                }
            }
            // Only null values are left out, which is how rows that never wrote into fParam2Comp
            // are omitted from the result.
            if (valueForParam != null) {
                input.put(param.getKey(), valueForParam);
            }
        }
        if (fPluginInfo != null) {
            // Hands PluginManager the same map that is returned, password char arrays included
            // when present.
            PluginManager.persistValues(input,fPluginInfo);
        }
        return input;
    }

    private Object getValueForParam(Param param) {
        // Returns whatever the row last stored, or null when that row has never written a value.
        Object value = fParam2Comp.get(param);
        return value;
    }

    /**
     * 
     * @param param
     * @param valueInContext
     * @return the possibly <code>null</code> Component
     */
    private Component createRow(Param param, Object valueInContext, String savedFieldVal) {

        // The label is created and listed for width alignment before the type is checked.
        JLabel jLabel = new JLabel(param.getDisplayName() + ":");
        fLabelList.add(jLabel);

        // Types are compared by identity against the ParamSimpleType constants, and the first
        // match picks the row builder.
        if (param.getType() == ParamSimpleType.STRING) {
            return createTextRow(jLabel, param, savedFieldVal);
        }
        else if  (param.getType() == ParamSimpleType.STRINGOPTION) {
            // Option rows do not use jLabel; they show the display name without the colon as a
            // heading above the choices.
            return createOptionRow(param.getDisplayName(),param,savedFieldVal);
        }
        else if (param.getType() == ParamSimpleType.CLASS) {
            return createClassRow(jLabel, param, valueInContext);
        }
        else if (param.getType() == ParamSimpleType.PACKAGE) {
            return createPackageRow(jLabel, param, valueInContext);
        }
        else if (param.getType() == ParamSimpleType.ASSET) {
            // Asset and asset-or-view parameters get no row, so they never reach fParam2Comp, and
            // getExecutionParams throws for them when they are required.
            return null;
        }
        else if (param.getType() == ParamSimpleType.ASSETORVIEW) {
            return null;
        }
        else if (param.getType() == ParamSimpleType.FILE) {
            return createFileRow(jLabel, param, true, savedFieldVal);
        }
        else if (param.getType() == ParamSimpleType.DIR) {
            return createFileRow(jLabel, param, false, savedFieldVal);
        }
        else if (param.getType() == ParamSimpleType.PASSWORD) {
            return createPasswordRow(jLabel, param);
        }
        else if (param.getType() == ParamSimpleType.BOOLEAN) {
            return createBooleanRow(jLabel, param, savedFieldVal);
        }
        else if (param.getType() == ParamSimpleType.GENERALASSET) {
            // Only a context parameter receives the selected element. Other parameters get null,
            // which is also what the selector button later passes to the adapter as context.
            return createGeneralAssetRow(jLabel, param, param.getIsContext() ? valueInContext : null);
        }
        return null;
    }

    /**
     * Lays out the heading, then one radio button per extra info entry; the ButtonGroup lets only
     * one of them be selected at a time.
     */
    private Component createOptionRow(String display,final Param param, String savedFieldVal) {
        JLabel label = new JLabel(display);
        Box box = Box.createVerticalBox();
        box.add(Box.createVerticalStrut(15));
        box.add(label);
        box.add(Box.createVerticalStrut(10));
        ButtonGroup grp = new ButtonGroup();
        ExtraInfo info = param.getExtraInfo();
        // With no extra info the row shows only the heading and the parameter gets no value.
        if (info != null) {
            for (int i = 0; i < info.getInfoCount(); i++) {
                Info option = info.getInfo(i);
                //option text displayed in checkbox
                JRadioButton cb = new JRadioButton(option.getContent());
                cb.setFont(label.getFont());
                cb.setForeground(label.getForeground());
                //an option with an attribute is selected by default
                String selected = option.getAttrib();
                // The preselected value is put into fParam2Comp directly because the item listener
                // is not attached yet and does not see this change.
                if (selected != null) {
                   cb.setSelected(true);
                   fParam2Comp.put(param, option.getContent());
                }
                // Deselection events are ignored, so the map holds the text of the button that
                // became selected, which is that option's content.
                cb.addItemListener(new ItemListener() {
                   public void itemStateChanged(ItemEvent e) {
                      JRadioButton button = (JRadioButton) e.getItem();
                      if (button.isSelected()) {
                         fParam2Comp.put(param,button.getText());
                      }
                   }
                });
                grp.add(cb);
                box.add(cb);
                box.add(Box.createVerticalStrut(STRUT_SIZE));
            }
          }
             JPanel jPanel = createLinePanel();
             jPanel.add(box, BorderLayout.CENTER);

             return jPanel;

    }


    private Component createBooleanRow(JLabel jLabel, final Param param, String savedFieldVal) {
        final JCheckBox cb = new JCheckBox();
        if (savedFieldVal != null) {
            cb.setSelected(false);
         }
        if (savedFieldVal != null) {
            // Boolean.parseBoolean is true only for "true" in any letter case; for example, a
            // saved "yes" restores an unchecked box with the value false. The value is put here
            // because the listener is attached only below.
            cb.setSelected(Boolean.parseBoolean(savedFieldVal));
            fParam2Comp.put(param, cb.isSelected());
        }
        // The value enters fParam2Comp when a saved value is restored or the box changes state,
        // and it is stored as a Boolean. A box with no saved value that is never toggled leaves
        // no entry, so that parameter is left out of the execution map.
        cb.addItemListener(new ItemListener() {
           public void itemStateChanged(ItemEvent e) {
              fParam2Comp.put(param, cb.isSelected());
           }
        });


        JPanel jPanel = createLinePanel();
        jPanel.add(jLabel, BorderLayout.WEST);
        jPanel.add(cb, BorderLayout.CENTER);
        return jPanel;
    }

    /**
     * A class row shows the chosen class in a bordered label, with a button that opens a class
     * selection dialog.
     */
    private Component createClassRow(JLabel label, final Param param, Object valueInContext) {
        final JLabel classLabel = createSelectionLabel(NO_CLASS_SELECTED, param.getRequired());
        // Preselects only when the selected element is a simple class and the parameter is marked
        // as context; otherwise the label keeps its placeholder and the value stays unset.
        if (valueInContext instanceof OMSimpleClass && param.getIsContext()) {
            OMSimpleClass clazz = (OMSimpleClass) valueInContext;
            setClassParamValueForContext(clazz, fProjectController.getWorkSpace(), param, classLabel);
        }
        UButton uButton = new UButton(SELECT_CLASS);
        fButtonList.add(uButton);
        uButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final ClassSelectionDialog classSelectionDialog = new ClassSelectionDialog(
                        ProjectController.getProjectFrame(), "Choose Class",
                        false, null, null, false
                        );
                classSelectionDialog.addOKListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        OMConcept selectedConcept = classSelectionDialog.getSelectedConcept();
                        // A choice that is not a simple class reports an error and returns before
                        // dispose, so the selection dialog stays open for another pick.
                        if (!(selectedConcept instanceof OMSimpleClass)) {
                            ExceptionHandler.handle(new NeedToChooseClassException());
                            return;
                        }
                        ProjectFrame projectFrame = ProjectUtil.getProjectFrame();
                        WorkSpace workSpace = projectFrame.getProject().getWorkSpace();
                        // The workspace is read from the project frame at the time of the click.
                        setClassParamValueForContext(selectedConcept, workSpace, param, classLabel);

                        classSelectionDialog.dispose();
                    }
                });
                classSelectionDialog.show();
            }
        });
        JPanel jPanel = createLinePanel();
        jPanel.add(label, BorderLayout.WEST);
        jPanel.add(classLabel, BorderLayout.CENTER);
        jPanel.add(uButton, BorderLayout.EAST);
        return jPanel;
    }
    
    /**
     * Stores the value produced by RunPluginAction.getContextObject, which is not necessarily the
     * concept itself, and shows the concept's icon and name.
     */
    private void setClassParamValueForContext(OMConcept selectedConcept, WorkSpace workSpace, Param param, JLabel classLabel) {
        fParam2Comp.put(param, RunPluginAction.getContextObject(selectedConcept, workSpace, param));
        classLabel.setIcon(selectedConcept.getTerminology().getIcon());
        classLabel.setText(selectedConcept.getName());
    }
    

    private Component createPackageRow(JLabel label, final Param param, Object valueInContext) {
        final JLabel packageLabel = createSelectionLabel(NO_PKG_SELECTED, param.getRequired());
        if (valueInContext instanceof Folder && param.getIsContext()) {
            Folder folder = (Folder) valueInContext;
            setFolderParamValueForContext(folder, param, packageLabel);
        } 
        UButton uButton = new UButton(SELECT_PKG);
        fButtonList.add(uButton);
        uButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               int metalevel = param.getMetalevel();
               // Only the metamodel and model ontologies are expected here; the assert checks this
               // only when assertions are enabled.
               assert metalevel == Ontology.METAMODEL || metalevel == Ontology.MODEL;
                OMNameSpace rootFolder = fProjectController.getWorkSpace().getProjectModel().getOntology(metalevel).getNameSpaceManager().getRootNameSpace();
                // This folder tree model is built over the root namespace with its metaclass as
                // the only listed class, and here it only supplies the first item used as a
                // default selection.
                List l = Collections.singletonList(rootFolder.getMetaClass());
                final FolderTreeModel folderTreeModel = new FolderTreeModel(rootFolder, l);
                // The current value is preselected. A package row stores only Folder values, so
                // the cast holds.
                Folder selectedFolder = (Folder) getValueForParam(param);         
                if (selectedFolder == null) {
                   selectedFolder = (Folder) folderTreeModel.getFirstItem();
                }

                // The tree shown in the chooser is a flat package tree for the same metalevel.
                FlatPackageTreeModel flatPackageTreeModel = new FlatPackageTreeModel(metalevel);
                final FolderTreePanel folderTreePanel = new FolderTreePanel(flatPackageTreeModel);
                folderTreePanel.setSelectedItem(selectedFolder);
                final UDialog uDialog =
                        new UDialog(
                        ProjectController.getProjectFrame(),
                        CHOOSE_PKG,
                          folderTreePanel
                        );
                uDialog.setSize(new Dimension(350, 400));
                uDialog.setResizable(true);
                uDialog.addOKListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        Folder selectedFolder = (Folder) folderTreePanel.getSelectedItem();
                        // With nothing selected, the error is reported and the chooser stays open.
                        if (selectedFolder == null) {
                           ExceptionHandler.handle(new NeedToChooseClassException());
                            return;
                        }
                        setFolderParamValueForContext(selectedFolder, param, packageLabel);
                        uDialog.dispose();
                    }
                });
                uDialog.show();
            }
        });
        JPanel jPanel = createLinePanel();
        jPanel.add(label, BorderLayout.WEST);
        jPanel.add(packageLabel, BorderLayout.CENTER);
        jPanel.add(uButton, BorderLayout.EAST);
        return jPanel;
    }

    
    private void setFolderParamValueForContext(Folder selectedFolder, Param param, JLabel packageLabel) {
        // Unlike a class row, this stores the Folder itself, with no RunPluginAction conversion.
        fParam2Comp.put(param, selectedFolder);
        packageLabel.setIcon(selectedFolder.getTerminology().getIcon());
        packageLabel.setText(selectedFolder.getName());
    }

    
    /**
     * Lets the user pick a metadata object of the metaclass named in the parameter's extra info,
     * or of fundamental.Being when none is named. The button reads "Select " plus that metaclass's
     * display name plus "...".
     */
    private Component createGeneralAssetRow(JLabel label, Param param, Object valueInContext) {
        
        WorkSpace workSpace = ProjectControllerFactory.getProjectController().getWorkSpace();
        Ontology mm = workSpace.getProjectModel().getMetaModel();
        OMSimpleClass metaclassForContentSelector = getMetaclassForContentSelector(param, mm, "fundamental.Being");
        ContentSelectorAdapter compositeSelectorAdapter = new GenericMDObjectSelector(metaclassForContentSelector);
        
        return createGenericObjectSelectorRow(label, "None Selected", param,valueInContext, "Select " + OMSimpleClass.getDisplayName(metaclassForContentSelector) + "...", compositeSelectorAdapter, workSpace);
    }


    /**
     * Resolves the metaclass by name in the metamodel. The content of the first extra info wins,
     * and a missing or unknown name falls back to the default name.
     */
    private OMSimpleClass getMetaclassForContentSelector(Param param, Ontology mm, String defaultMetaclassName) {
        ExtraInfo extraInfo = param.getExtraInfo();
        String metaclassName = null;
        if (extraInfo != null) {
            Info[] info = extraInfo.getInfo();
            if (info != null) {
                if (info.length>0) {
                    //only take the first one
                    metaclassName = info[0].getContent();
                }
            } 
        }
        if (metaclassName == null) {
            metaclassName = defaultMetaclassName;
        }
        OMSimpleClass metaclass = mm.getClassManager().getSimpleClass(metaclassName);
        
        // Example: an extra info naming a class the class manager cannot find yields null on the
        // first lookup, so the default metaclass is looked up instead.
        if (metaclass == null || metaclassName == null) {
            // default back
            metaclass = mm.getClassManager().getSimpleClass(defaultMetaclassName);
        }
        return metaclass;
    }

    /**
     * Builds a row of label, bordered selection label and a button that asks the adapter for a
     * content choice.
     */
    private Component createGenericObjectSelectorRow(JLabel label, String noneSelectedLabelText, final Param param, Object valueInContext, String buttonText, ContentSelectorAdapter compositeSelectorAdapter, final WorkSpace workSpace) {
        JPanel jPanel = createLinePanel();
        jPanel.add(label, BorderLayout.WEST);
        final JLabel elGroupLabel = createSelectionLabel(noneSelectedLabelText, param.getRequired());
        // The selection label is recorded per parameter alongside the value map.
        fParam2LabelContent.put(param, elGroupLabel);
        // For a context parameter the context value is shown and stored right away, after a cast
        // to MDObject.
        if (param.getIsContext()) {
            
           assert valueInContext instanceof UConcept;
           
           setAssetLabelForContent(elGroupLabel, fProjectController.getWorkSpace(), (MDObject) valueInContext,param);
        }
        jPanel.add(elGroupLabel, BorderLayout.CENTER);
        UButton uButton = new UButton(buttonText);
        fButtonList.add(uButton);
        uButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The context value and two nulls go to the adapter, and whatever it returns is
                // shown and stored as this parameter's value.
                Object selectedContent = compositeSelectorAdapter.selectContent(valueInContext, null, null);
                setAssetLabelForContent(elGroupLabel, workSpace, (MDObject) selectedContent, param);
            }
        });
        jPanel.add(uButton, BorderLayout.EAST);
        // Gives the three components one common height so the parts of the row line up.
        GuiUtil.setToMaxHeight(new Component[]{label, elGroupLabel, uButton});
        return jPanel;
    }
    
    private void setAssetLabelForContent(JLabel assetLabel, WorkSpace workSpace, MDObject selectedConcept, Param param) {
        // Both the stored value and the label text are derived through RunPluginAction, so what is
        // shown can differ from the selected object's own name.
        Object contextObject = RunPluginAction.getContextObject(selectedConcept, workSpace, param);
        String contextLabelStr = RunPluginAction.getContextLabel(selectedConcept, workSpace, param);
        fParam2Comp.put(param, contextObject);
        assetLabel.setIcon(selectedConcept.getTerminology().getIcon());
        assetLabel.setText(contextLabelStr);
    }

    private Component createTextRow(JLabel label, final Param param, String savedFieldVal) {
        final JTextField field = new JTextField();
        // The listener is attached before any text is set, so restoring a saved value or applying
        // a default also runs insertUpdate and records the text in fParam2Comp.
        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                fParam2Comp.put(param, field.getText());
            }
            public void removeUpdate(DocumentEvent e) {
                fParam2Comp.put(param, field.getText());
            }
            public void changedUpdate(DocumentEvent e) {
                fParam2Comp.put(param, field.getText());
            }
        });
        // set value if not null
       if (savedFieldVal != null) {
           field.setText(savedFieldVal);
       }

        JPanel jPanel = createLinePanel();
        jPanel.add(label, BorderLayout.WEST);
        UBorderPanel fieldPanel = new UBorderPanel();
        fieldPanel.addNorth(field);
        jPanel.add(fieldPanel, BorderLayout.CENTER);
        ExtraInfo extraInfo = param.getExtraInfo();
        // The extra-info default is applied only when there is no saved value. The assert
        // requires its attribute to be "defaultValue", but only when
        // assertions are enabled.
        if (savedFieldVal == null && extraInfo != null && extraInfo.getInfoCount() > 0) {
            Info defaultValueInfo = extraInfo.getInfo(0);
            assert AssertionUtil.assertEquals("defaultValue", defaultValueInfo.getAttrib());
            String defaultValue = defaultValueInfo.getContent();
            field.setText(defaultValue);
        }
        return jPanel;
    }

    private Component createPasswordRow(JLabel label, final Param param) {
        // The value is stored as the char array from getPassword, which getExecutionParams treats
        // as empty when its length is zero; no saved value is restored into this field.
        final JPasswordField field = new JPasswordField();

        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                fParam2Comp.put(param, field.getPassword());
            }
            public void removeUpdate(DocumentEvent e) {
                fParam2Comp.put(param, field.getPassword());
            }
            public void changedUpdate(DocumentEvent e) {
                fParam2Comp.put(param, field.getPassword());
            }
        });

        JPanel jPanel = createLinePanel();
        jPanel.add(label, BorderLayout.WEST);
        jPanel.add(field, BorderLayout.CENTER);
        JLabel blankGap = new JLabel();
        fButtonList.add(blankGap);
        jPanel.add(blankGap, BorderLayout.EAST); // sized like the buttons of the other rows
        return jPanel;
    }

    private JPanel createLinePanel() {
        // The 12-pixel horizontal gap separates each row's WEST label, CENTER content and EAST
        // control.
        JPanel jPanel = new JPanel(new BorderLayout(12, 0));
        return jPanel;
    }

    /**
     * Creates a bordered label that shows the current selection
     */
    private JLabel createSelectionLabel(String initText, boolean isRequired) {
        return new SelectionLabel(initText, isRequired);
    }

    /**
     * Every text given to setText is padded with one space on each side, so "Foo" shows as " Foo "
     * inside the line border.
     */
    private class SelectionLabel extends JLabel {
        public SelectionLabel(String text, boolean isRequired) {
            super(isRequired ? text : text);
            setBorder(BorderFactory.createLineBorder(UColor.border_line));
            setForeground(UColor.black);
        }
        @Override
        public void setText(String text) {
            super.setText(" " + text + " ");
        }
    }

    /**
     * Serves both FILE and DIR parameters; the file flag picks the chooser's mode and title.
     */
    private Component createFileRow(JLabel label, final Param param, final boolean file, String savedFieldVal) {
        final JTextField field = new JTextField();
        // The saved path is put into the map directly because the document listener is attached
        // only below, so this setText does not record it.
        if (savedFieldVal != null) {
          field.setText(savedFieldVal);
          fParam2Comp.put(param,savedFieldVal);
       }

        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                fParam2Comp.put(param, field.getText());
            }
            public void removeUpdate(DocumentEvent e) {
                fParam2Comp.put(param, field.getText());
            }
            public void changedUpdate(DocumentEvent e) {
                fParam2Comp.put(param, field.getText());
            }
        });
        UButton browse = new UButton(BROWSE);
        fButtonList.add(browse);
        browse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // file chooser
                UFileChooser chooser = new UFileChooser(fLastDir);
                // A file type filter applies only when the first extra info has the fileType
                // attribute and non-empty content; any other extra info leaves the chooser
                // unfiltered.
                if (param.getExtraInfo() != null && param.getExtraInfo().getInfoCount() > 0) {
                    Info fileTypeInfo = param.getExtraInfo().getInfo(0);
                    if (fileTypeInfo.getAttrib() != null && fileTypeInfo.getAttrib().equals(FILE_TYPE_INFO_ATTRIB)) {
                        String fileType = fileTypeInfo.getContent();
                        if (!StringUtil.isEmpty(fileType)) {
                            chooser.setFileFilter(new FileTypeFileFilter(fileType));
                        }
                    }      
                }

                // The cast holds because this row stores only Strings. A current path that exists
                // on disk is preselected in the chooser.
                String val = (String) fParam2Comp.get(param);
                if (StringUtil.somethingIn(val)) {
                    File selectedFile = new File(val);
                    if (selectedFile.exists()) {
                        chooser.setSelectedFile(selectedFile);
                    }
                }
                chooser.setApproveButtonText(OK);
                chooser.setApproveButtonToolTipText(OK);

                if (file) {
                    chooser.setDialogTitle(CHOOSE_FILE);
                    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                }
                else {
                    chooser.setDialogTitle(CHOOSE_DIR);
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                }
                int returnVal = chooser.showOpenDialog(PluginFormDialog.this);
                // On cancel nothing changes. On approval the parent directory becomes the start
                // folder of every later chooser, and setText fires the document listener, which
                // stores the absolute path.
                if(returnVal == JFileChooser.APPROVE_OPTION) {
                    File selectedFile = chooser.getSelectedFile();
                    // if file is chosen
                    fLastDir = selectedFile.getParentFile();
                    field.setText(selectedFile.getAbsolutePath());
                }
            }
        });
        JPanel jPanel = createLinePanel();
        jPanel.add(label, BorderLayout.WEST);
        jPanel.add(field, BorderLayout.CENTER);
        jPanel.add(browse, BorderLayout.EAST);
        return jPanel;
    }


    /**
     * Standalone layout test: places placeholder labels in the same vertical box, inset panel and
     * scroll pane arrangement that fill uses, then shows it through GuiUtil.createTestDialog.
     */
    public static void main(String[] args) {
        Box verticalBox = Box.createVerticalBox();

        JLabel comp = new JLabel("<html>thisi si gdfkgjlk jdskjlrewjrke<br>wjrkl lk kl jker jlfkgj dljdf jfdk jflk gjdf kgjf k</html>");
        JPanel jPanel = new JPanel();
        jPanel.add(comp,0);
        verticalBox.add(comp);
        verticalBox.add(Box.createVerticalStrut(STRUT_SIZE));

        for (int i = 0; i < 5; i++) {
            JLabel oneLabel = new JLabel("thisi si gdfkgjlk jdsk jlfkgj dljdf jfdk jflk gjdf kgjf k");
            verticalBox.add(oneLabel);
            verticalBox.add(Box.createVerticalStrut(STRUT_SIZE));
            jPanel.setSize(oneLabel.getPreferredSize());

        }
        JPanel mainPanel = GuiUtil.createStandardInsetPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(verticalBox, BorderLayout.NORTH);
        JScrollPane jScrollPane = new JScrollPane(mainPanel);
        GuiUtil.createTestDialog(jScrollPane);
    }

}
