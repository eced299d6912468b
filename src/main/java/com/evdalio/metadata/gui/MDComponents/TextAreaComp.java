package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.StringUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** Text area metadata component */
public class TextAreaComp extends AbstractTextBasedMDComponent
{
  private JTextArea fJTextArea = new JTextArea();
  /**
   * The scroll pane is the outer component and the text area is the inner one. The border and
   * alignment are set on the scroll pane.
   */
  private JScrollPane fScrollPane = new JScrollPane(fJTextArea);

  /** 
   * Constructor 
   * 
   * @param metaProp the meta property represented by this component
   */
  public TextAreaComp(OMFunction metaProp)
  {
    super(metaProp);
    fScrollPane.setBorder( BorderFactory.createLineBorder(Color.gray));
    fScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
  }

  /** @inheritDoc */
  protected String getCurentGUIText()
  {
    String text = fJTextArea.getText();
    // Empty text counts as no value (null). Other text is returned untrimmed.
    if(StringUtil.isEmpty(text))
    {
      return null;
    } 
    else
   {
      return text;
    }
  }

  /** @inheritDoc */
  public void disable()
  {
    // Makes the area read-only and gives it the shared read-only background.
    fJTextArea.setEditable(false);
    fJTextArea.setBackground(SectionPanel.UNEDITABLECOLOR);
  }

  /** @inheritDoc */
  protected void updateGUIToMDValue()
  {
    fJTextArea.setText(getJavaStringFromMDValue());
    fJTextArea.setForeground(getColor());
    // The caret goes to the start so the first line is visible after loading.
    fJTextArea.setCaretPosition(0);
  }

  /** @inheritDoc */
  public JComponent getOuterComponent()
  {
    return fScrollPane;
  }

  /** @inheritDoc */
  public JComponent getInnerComponent()
  {
    return fJTextArea;
  }

  /**
   * Get the text area component.
   */
  public JTextArea getJTextArea()
  {
    return fJTextArea;
  }
  
  /** @inheritDoc */
  public void select()
  {
    super.select();
    
    // Mark all the contents of the text area in the GUI
    fJTextArea.selectAll();
    
    // Put the caret at the end so that the entire contents is shown.
    fJTextArea.moveCaretPosition(fJTextArea.getText().length());
  }
}
