package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.BrowserControl;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/**
 * Text based metadata component that represents the value as a clickable
 * link if in browse mode. 
 */
public class URLTextComponent extends AbstractTextBasedMDComponent
{
  /** Link color. */
  public static final Color LINKCOLOR = Color.blue;
    
  private final static String GOTO = CoherenceConstants.metadata_gui_SectionPanel_Goto;
  private final static Icon GOTO_ICON = CoherenceConstants.metadata_gui_SectionPanel_GotoIcon();  
  
  private JTextArea fTextArea = new JTextArea();
  private JComponent fOuterComponent;
  
  /** 
   * Create a new URL text component.
   * 
   * @param metaProp the meta property represented by this component
   * @param editmode whether the component is used in edit mode or not. 
   */
  public URLTextComponent(OMFunction metaProp, boolean editmode)
  {
    super(metaProp);
    
    // One row and 30 columns, with word wrap, so long URLs wrap onto further lines inside the
    // scroll pane.
    fTextArea.setRows(1);
    fTextArea.setColumns(30);
    fTextArea.setLineWrap(true);
    fTextArea.setWrapStyleWord(true);
    // The editable flag is set once here. setValue reads it to choose the cursor, and disable()
    // can turn it off later.
    fTextArea.setEditable(editmode);

    JScrollPane sp = new JScrollPane(fTextArea);
    sp.setBorder(BorderFactory.createLineBorder( Color.gray));
    sp.setAlignmentX(Component.LEFT_ALIGNMENT);
    
    // The scroll pane is the outer component in browse mode. Edit mode replaces it below with a
    // panel that also holds the goto button.
    fOuterComponent = sp;
    
    if (!editmode)
    {
      // Browse mode, an URL
      // URL area background color is the same as for read-only fields
      fTextArea.setBackground(SectionPanel.UNEDITABLECOLOR);
      
      // "Link" color is used for URL value
      fTextArea.setForeground(LINKCOLOR);

      // Add mouse adapter to listen for clicks
      fTextArea.addMouseListener(new MouseAdapter()
      {        
        // A click browses whatever text is shown. browse() ignores empty text.
        public void mouseClicked(MouseEvent e)
        {
          // A click in read-only mode will browse to the value
          // for an URI property
          browse(fTextArea.getText());          
        }
        
      });           
    }
    else
    {
      // Edit mode, add goto button
      JPanel p = new JPanel(new BorderLayout(3, 0));
      p.setAlignmentX(JComponent.LEFT_ALIGNMENT);
      p.add(sp, BorderLayout.CENTER);

      JButton browser = createBrowser(fTextArea);
      JPanel btnPanel = new JPanel(new BorderLayout());
      // In the NORTH slot the button keeps its preferred height at the top instead of stretching
      // to the text area's height.
      btnPanel.add(browser, BorderLayout.NORTH);
      p.add(btnPanel, BorderLayout.EAST);
      
      fOuterComponent = p;
    }
  }

  /** @inheritDoc */
  protected String getCurentGUIText()
  {
    return fTextArea.getText();
  }
  
  /** @inheritDoc */
  protected void updateGUIToMDValue()
  {
    final MDVal mdValue = getMDValue();

    // A missing value or a missing item shows as an empty string.
    UInstance itemInstance = mdValue == null ? null : mdValue.getSingleItemAsUInstance();
    setValue(itemInstance == null ? "" : itemInstance.toString());

    // The link color is applied on every update in both modes. Only invalid values get
    // UColor.invalid.
    Color color = LINKCOLOR;
    if(mdValue != null && !mdValue.isValid())
    {
      // Use warning color in case of invalid values
      color = UColor.invalid;
    }
    fTextArea.setForeground( color );
  }
  
  /** @inheritDoc */
  public JComponent getOuterComponent()
  {
    return fOuterComponent;
  }

  /** @inheritDoc */
  public JComponent getInnerComponent()
  {
    return fTextArea;
  }

  /**
   * Set the text of the of text area.
   * @param text the text to show for this text area. 
   */
  private void setValue(String text)
  {
    fTextArea.setText(text);
    fTextArea.setCaretPosition(0);
    // The hand cursor appears only when the area is not editable and StringUtil.somethingIn
    // accepts the text. Otherwise the default cursor is used.
    fTextArea.setCursor(StringUtil.somethingIn(text) && !fTextArea.isEditable() ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Create a goto button for the URI value, will bring up a browser.
   */
  private JButton createBrowser(final JTextComponent textComponent)
  { // goto button

    JButton button = new JButton(GOTO);
    button.setIcon(GOTO_ICON);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        browse(textComponent.getText());        
      }
    });    
    
    button.setMaximumSize(new Dimension(40, 15));

    return button;
  }
  
  /**
   * Will bring up a browser for the given URL if it is not empty.
   * @param url the URL to go to.
   */
  private void browse(String url)
  {
    // Text that StringUtil.somethingIn rejects does nothing. Other text goes unchanged to
    // BrowserControl.
    if (StringUtil.somethingIn(url))
    {
      BrowserControl.displayURL(url);
    }    
  }

   /** @inheritDoc */
   public void disable()
   {
     // Only the editable flag changes. The goto button, mouse listener and colors stay as the
     // constructor built them.
     fTextArea.setEditable(false);
   }  
}
