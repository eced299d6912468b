package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.GuiUtil;
import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.log.ULog;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Radio button metadata component.
 */
public class RadioButtonComp extends AbstractTextBasedMDComponent
{
  private static final Logger LOGGER = ULog.getLogger(RadioButtonComp.class);
  private ArrayList fRadioButtnsArr = new ArrayList();
  private JPanel fPanel;
  private ButtonGroup fButtonGroup;
  
  // Dummy radiobutton not shown, used for "no value" state
  private JRadioButton fDummy = new JRadioButton();
  
  /** Constructor */
  public RadioButtonComp( final OMFunction metaProp, Object[] values, int rows, int columns, int initialSelectedButton)
  { 
    super(metaProp);
    fPanel = new JPanel();
    fPanel.setFont(GuiUtil.getCoherenceFontPlain());
    // The default is a single column with one row per value. rows x columns is used only if it
    // fits every value. For 5 values, 2x2 gives 4 cells, so the layout stays 5x1; 2x3 gives 6
    // cells and is used.
    GridLayout gridlayout = new GridLayout(values.length,1);
    if (rows*columns>= values.length)
    {
      // given number of rows and columns will suffice to show all values
      gridlayout = new GridLayout(rows, columns);
    }

    fPanel.setLayout(gridlayout);
    fButtonGroup = new ButtonGroup();
    for (int i = 0; i < values.length; i++) 
    {
      // Create RadioButtons for every value and add them to the group
      final Object value = values[i];
      // The button text is value.toString(). Both getCurentGUIText and updateGUIToMDValue match
      // values by this text.
      final JRadioButton radioButton = new JRadioButton(value.toString());
      fRadioButtnsArr.add(radioButton);
      fButtonGroup.add(radioButton);
      fPanel.add(radioButton);
     
      // If initialSelectedButton is outside 0..values.length-1, nothing is selected at first.
      if (i == initialSelectedButton)
      {
        // Set initial selection
        fButtonGroup.setSelected(radioButton.getModel(), true);
      }
      
      // Only a selecting click is reported, and only to the nearest SectionPanel ancestor. A
      // button not yet placed inside one reports nothing.
      radioButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Signal selected radiobutton
          if (radioButton.isSelected())
          {
            SectionPanel sectionPanel = getSectionPanel(radioButton);
            if (sectionPanel != null)
            {
              sectionPanel.selectionEvent(metaProp, value);
            }
          }
        }      
      });
    }
    
    // The dummy joins the group after the loop. It is not in fRadioButtnsArr or on the panel, so
    // selecting it clears every visible button, and index-based selection never reaches it.
    fButtonGroup.add(fDummy);    
  }
    
  /**
   * Get section panle for a given component, will return null if none found.
   */
  private SectionPanel getSectionPanel(JComponent component)
  {
    Container parent = component.getParent();
    while (parent != null)
    {
      if(parent instanceof SectionPanel)
      {
        return (SectionPanel)parent;
      }
      parent = parent.getParent();
    }
    return null;
  }
 
  /**
   * Enable or disable all radiobuttons.
   * @param enable whether all radio button components should be enable or not. 
   */
  public void setRadioButtonsEnable(boolean enable)
  {
    Object[] buttons =  fRadioButtnsArr.toArray();
    for (int i = 0; i < buttons.length; i++)
    {
      JRadioButton radioButton = (JRadioButton)buttons[i];
      radioButton.setEnabled(enable);
    }
  }

  /**
   * Sets the selected radiobutton. Note that this method expects the radiobutton number
   * not the radiobutton title as input.
   * @param radiobuttontNumberString radiobutton number as string starting with 0.
   */
  public void setSelectedRadiobutton( final String radiobuttontNumberString)
  {
    // Text that is not a number is logged, and the selection stays unchanged.
    int index = 0;
    try
    {
      index = Integer.parseInt(radiobuttontNumberString);
    }
    catch (NumberFormatException e)
    {
      LOGGER.error("read illegal number for radio button", e);
      return;
    }
    setSelected(index);
  }

  /**
   * Set selection for a given index.
   * @param index starting with 0.
   */
  public void setSelected(int index)
  {
    Object[] btns = fRadioButtnsArr.toArray();
    // An out-of-range index is ignored without logging.
    if(index < 0 || index >= btns.length)
    {
      return;
    }

    JRadioButton radioButton = (JRadioButton)btns[index];
    // Setting the model through the group fires no ActionEvent, so the SectionPanel is not
    // notified here.
    fButtonGroup.setSelected(radioButton.getModel(), true);
  }

  /**
   * Enable or disable all radiobuttons.
   * @param enable whether all radio button components should be enable or not. 
   */
  public void setEnabled(boolean enable)
  {
    setRadioButtonsEnable(enable);
  }

  public JComponent getInnerComponent()
  {
    return fPanel;
  }
  
  public JComponent getOuterComponent()
  {
    return fPanel;
  }
 

  /** @inheritDoc */
  protected String getCurentGUIText()
  {
    // Returns null when the hidden dummy holds the selection.
    for (int i = 0; i < fRadioButtnsArr.size() ; i++)
    {
      JRadioButton jRadioButton = (JRadioButton) fRadioButtnsArr.get(i);
      if (jRadioButton.isSelected())
      {
        return jRadioButton.getText();
      }
    }
    return null;
  }
  
  /** @inheritDoc */
  protected void updateGUIToMDValue()
  {
    // Find the radiobutton with "text" = java representation of value (string)    
    // If none is found, the dummy radiobutton should be selected
    final String text = getJavaStringFromMDValue();

    boolean found = false;

    for (int i = 0; i < fRadioButtnsArr.size(); i++)
    {
      final JRadioButton jRadioButton = (JRadioButton) fRadioButtnsArr.get(i);
      if (jRadioButton.getText().equals(text))
      {
        found = true;
        fButtonGroup.setSelected(jRadioButton.getModel(), true);
        // The selection is set at once so getCurentGUIText sees it right away. The deferred
        // doClick then runs the action listener on the event thread, which notifies the
        // SectionPanel.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            // Perform the radio button click in the Swing thread                    
            jRadioButton.doClick();
          }
        });
      }
    }

    if (!found)
    {
      // If no button text equals the value, the dummy is selected so that no visible button stays
      // checked.
      fButtonGroup.setSelected(fDummy.getModel(), true);
    }
  }  
}
