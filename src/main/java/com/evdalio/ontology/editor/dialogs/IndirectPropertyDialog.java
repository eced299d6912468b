/*
 * A dialog that wraps an IndirectPropertyPanel so the user can pick a property path starting from
 * a source class. The panel reports each concept selection back to the dialog. The dialog enables
 * OK only for functions, optionally limited to allowed target types, and then passes the selection
 * on to its own listeners. Each constructor that takes a source class creates the panel before
 * calling init, which installs the panel and attaches the dialog as its listener. dispose detaches
 * that listener again.
 */
package com.evdalio.ontology.editor.dialogs;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.ontology.editor.events.ConceptSelectionEvent;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.editor.propertyselector.IndirectPropertyPanel;
import com.evdalio.ontology.editor.propertyselector.PropertyTreeRenderer;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.util.Collections;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

public class IndirectPropertyDialog extends UDialog implements ConceptSelectionListener
{
  public static final String DEFAULT_DESCRIPTION_TEXT =
    CoherenceConstants.ontology_editor_dialogs_IndirectPropertyDialog_DefaultDescriptionText;
  
  /**
   * This renderer is replaced by the one passed to the three-argument constructor.
   */
  private PropertyTreeRenderer fRenderer = new PropertyTreeRenderer();
  
  private static final String TITLE =
    CoherenceConstants.ontology_editor_dialogs_IndirectPropertyDialog_Title;
  
  private static final String OK_TITLE =
    CoherenceConstants.ontology_editor_dialogs_IndirectPropertyDialog_OKTitle;
  
  private static final char OK_MNEMONIC =
    CoherenceConstants.ontology_editor_dialogs_IndirectPropertyDialog_OKMnemonic;
  
  private static final String CANCEL_TITLE =
    CoherenceConstants.ontology_editor_dialogs_IndirectPropertyDialog_CancelTitle;
  
  private static final char CANCEL_MNEMONIC =
    CoherenceConstants.ontology_editor_dialogs_IndirectPropertyDialog_CancelMnemonic;
  
  /**
   * Holds the listeners that get the selections this dialog relays from its panel.
   */
  private EventListenerList fSelectionListenerList = new EventListenerList();
  private IndirectPropertyPanel fPanel;
  private JPanel fFullPropertyPanel = new JPanel();
  /**
   * Set by setDisableOKButtonIfNotAllowed; it adds the allowed-types check in objectSelected.
   */
  private boolean fDisableOKForDisallowed = false;
  private Set fAllowedTypes;
  /**
   * Read by init when it sizes the dialog, so changing it afterwards does not resize a dialog
   * already built.
   */
  private Dimension fDialogSize = new Dimension(420, 570);
  
  public IndirectPropertyDialog(Frame owner, String title)
  {
    super(owner, title);
    // OK stays disabled until objectSelected sees a function.
    getOKButton().setEnabled(false);
  }

  /**
   * Constructor.  If the frame is a project frame, its
   * project model is passed to the panel so
   * the correct filter reference can be made.
   * 
   * @param f
   * @param src
   * @param renderer
   */
  public IndirectPropertyDialog(JFrame f, OMSimpleClass src, PropertyTreeRenderer renderer)
  {
    this(f, TITLE);
    
    fRenderer = renderer;
    
    // fPanel must exist before init runs, since init attaches listeners to it and lays it out.
    fPanel = new IndirectPropertyPanel(fRenderer, true, true, false, true)
    {
      public Insets getInsets()
      {
        return GuiUtil.STANDARD_INSETS;
      }
    };

    ProjectModelImpl projectModel;
    if(f instanceof ProjectFrame)
    {
      ProjectFrame projectFrame = (ProjectFrame) f;
      projectModel = projectFrame.getProject().getWorkSpace().getProjectModel();
    }
    else
    {
      // Without a ProjectFrame, the panel receives a null project model.
      projectModel = null;
    }
    
    // The single source class is wrapped in a one-element array, with an empty list for the second
    // argument.
    fPanel.setSourceClasses(new OMSimpleClass[] { src }, Collections.EMPTY_LIST, projectModel);

    init();
  }
  
  public IndirectPropertyDialog(JFrame f, OMSimpleClass src)
  {
    this(f, src, false);
  }
  
  public IndirectPropertyDialog(Frame f, OMSimpleClass src, boolean hasAdvancedConceptsChoice)
  {
    super(f, TITLE);
    init(hasAdvancedConceptsChoice, src);
  }
  
  public IndirectPropertyDialog(Dialog parent, OMSimpleClass src, boolean hasAdvancedConceptsChoice)
  {
    super(parent, TITLE, true);
    init(hasAdvancedConceptsChoice, src);
  }
  
  private void init(boolean hasAdvancedConceptsChoice, OMSimpleClass src)
  {
    getOKButton().setEnabled(false);
    
    fPanel = new IndirectPropertyPanel(new PropertyTreeRenderer(), true, true, hasAdvancedConceptsChoice, true)
    {
      public Insets getInsets()
      {
        return GuiUtil.STANDARD_INSETS;
      }
    };
    
    fPanel.setSourceClass(src);

    init();
  }
  
  public void setDisableOKButtonIfNotAllowed()
  {
    fDisableOKForDisallowed = true;
    // This also disables the button now, so a selection made earlier does not leave OK enabled.
    getOKButton().setEnabled(false);
  }
  
  protected void init()
  {
    setResizable(true);
    // Full property panel is fPanel, possibly with other components at top.
    setMainComponent(fFullPropertyPanel);
    
    getOKButton().setText(OK_TITLE);
    getOKButton().setMnemonic(OK_MNEMONIC);
    
    getCancelButton().setText(CANCEL_TITLE);
    getCancelButton().setMnemonic(CANCEL_MNEMONIC);
    
    setSize(fDialogSize);
    // The dialog registers itself, so every panel selection reaches objectSelected.
    fPanel.addConceptSelectionListener(this);
    
    // buildHeader is called during construction, so an override runs before the subclass's own
    // field initializers.
    JPanel headerPanel = buildHeader();
    
    fFullPropertyPanel.setLayout(new BorderLayout());
    if(headerPanel != null)
    {
      fFullPropertyPanel.add(headerPanel, BorderLayout.NORTH);
    }
    fFullPropertyPanel.add(fPanel, BorderLayout.CENTER);
  }
  
  public PropertyPath getProperty()
  {
    return fPanel.getProperty();
  }
  
  public void setPropertyPath(PropertyPath path)
  {
    fPanel.setPropertyPath(path);
  }

  public void objectSelected(SelectionEvent evt)
  {
    OMConcept c = (OMConcept) evt.getSelected();
    
    boolean enable = false;
    OMFunction f = null;
    
    // Only functions enable OK. Classes and a null selection leave it disabled.
    if (c instanceof OMFunction)
    {
      f = (OMFunction) c;
      enable = true;
    }
    
    if (fDisableOKForDisallowed && f != null && fAllowedTypes != null)
    {
      // Runs only when the restriction flag is set and an allowed-types set exists. OK is then
      // enabled only if that set contains the nested class of the function's target.
      enable = fAllowedTypes.contains(f.getTarget().getImmediatelyNestedClass());
    }
    
    getOKButton().setEnabled(enable);
    // Listeners are told of every selection, including ones that leave OK disabled.
    fireConceptSelected(c);
  }
  
  public void dispose()
  {
    super.dispose();
    // Removing the listener stops the panel from calling back into a disposed dialog.
    fPanel.removeConceptSelectionListener(this);
  }
  
  public void addConceptSelectionListener(ConceptSelectionListener l)
  {
    fSelectionListenerList.add(ConceptSelectionListener.class, l);
  }
  
  public void removeConceptSelectionListener(ConceptSelectionListener l)
  {
    fSelectionListenerList.remove(ConceptSelectionListener.class, l);
  }
  
  public void fireConceptSelected(OMConcept concept)
  {
    ConceptSelectionEvent event = new ConceptSelectionEvent(this, concept);
    Object[] listeners = fSelectionListenerList.getListenerList();
    // EventListenerList stores type-listener pairs, so listeners sit at odd indexes. With two
    // listeners the array has length 4, and i takes 2 then 0, which notifies the last one added
    // first.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      ((ConceptSelectionListener)listeners[i+1]).objectSelected(event);
    }
  }
  
  /**
   * For use by subclasses that may wish to generate the
   * full panel differently based on sizing.
   * @param size
   */
  protected void setDialogSize(Dimension size)
  {
    fDialogSize = size;
  }
  
  /**
   * For use by subclasses that wish to install a custom header.
   * @return the header panel, or null for none
   */
  protected JPanel buildHeader()
  {
    // Returning null makes init skip the north area, so only the panel is shown.
    return null;
  }
}
