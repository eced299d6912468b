package com.evdalio.gui;

import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/** A tool bar button that shows its border only while the mouse is over it
  * and, when roll-over behaviour is active, switches between a gray icon
  * and a color icon.
  */
public class ToolBarButton extends JButton
{
    ImageIcon grayIcon;
    ImageIcon colorIcon;
    /**
     * init sets this to false, so the icon is swapped only after rollover behaviour succeeds.
     */
    boolean rollOver = true;
    //-----------------------------------------------------
    public ToolBarButton()
    {
        super();
        init();
    }
    //-----------------------------------------------------
    public ToolBarButton(ImageIcon icon)
    {
        super(icon);
        init();
    }
    //-----------------------------------------------------
    // Initialize class
    //
    private void init()
    {
        setMargin(new Insets(0, 0, 0, 0));
        setSize(25, 25);
        setBorderPainted(false);
        addMouseListener(new ToolBarMouseAdapter());
        setFocusPainted(false);
        setRollOverBehavior(false);
    }
    //-----------------------------------------------------
    // Try to set up the gray icon, based on the current
    // icon (presumably colored)
    //
    private void setRollOverBehavior(boolean state)
    {
        if (state)
        {
            if (grayIcon == null)
            {
                if (colorIcon == null)
                {
                    colorIcon = (ImageIcon)getIcon();
                }
                if (colorIcon != null)
                {
                    // GrayFilter with brightening on and a gray level of 50 percent.
                    GrayFilter filter = new GrayFilter(true, 50);
                    Image grayImage = Toolkit.getDefaultToolkit().createImage(
                                        new FilteredImageSource(
                                            colorIcon.getImage().getSource(),
                                            filter));
                    grayIcon = new ImageIcon(grayImage);
                    setIcon(grayIcon);
                    rollOver = true;
                }
                else
                {
                    // no icon to derive a gray one from
                    rollOver = false;
                }
            }
            else
            {
                rollOver = true;
            }
        }
        else
        {
            rollOver = false;
        }
    }
    //-----------------------------------------------------
    // Setting icon to gray, unless mouse hovering
    //
    public void refresh()
    {
        refresh(false, grayIcon);
    }
    //-----------------------------------------------------
    // Control method for image and border
    //
    public void refresh(boolean mouseOver, Icon icon)
    {
        // Border is just for hovering
        if (isEnabled())
        {
            // The border shows only while the mouse is over an enabled button.
            setBorderPainted(mouseOver);
            if (rollOver)
            {
                setIcon(icon);
            }
        } // endif: disabled button
        else
        {
            // A disabled button never shows a border, and its icon is not swapped.
            setBorderPainted(false);
            // the currently used icon is kept
        }
    }
    //-----------------------------------------------------
    // Mouse listener updating border and icon on hover
    //
    class ToolBarMouseAdapter extends MouseAdapter
    {
        //-------------------------------------------------
        public void mouseEntered(MouseEvent me)
        {
            // Hovering shows the colour icon, and leaving goes back to the gray one. Both take
            // effect only while rollOver is true.
            refresh(true, colorIcon);
        }
        //-------------------------------------------------
        public void mouseExited(MouseEvent me)
        {
            refresh(false, grayIcon);
        }
    }
}
