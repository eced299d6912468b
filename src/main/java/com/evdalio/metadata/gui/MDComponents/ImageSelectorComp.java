/*
 * Swing editor for a metadata property whose value is one image. The user picks a gif, jpg, jpeg
 * or bmp file, the component reads its bytes into an ImageHolder and shows them as a preview icon.
 * fImageFile, the text field, the preview and fCurrentImage are updated together by the Select and
 * Remove buttons, which exist only when enabled, and by updateGUIToMDValue, which loads them from
 * the stored MDVal. newMDValue builds a value from fCurrentImage, and hasMDValueChanged compares
 * that image with the stored one by URL and bytes.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UButton;
import com.evdalio.ontology.ImageHolder;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.FileOpener;
import com.evdalio.util.FileTypeFileFilter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.util.Collection;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Image selector component, which stores a link to an image, and
 * displays a thumbnail.
 */
public class ImageSelectorComp extends AbstractMDComp {

    /**
     * Outer panel that wraps the scroll pane; getInnerComponent and getOuterComponent both return
     * it.
     */
    private JPanel fMainPanel = new JPanel(new BorderLayout());

    private JPanel fGuiPanel   = GuiUtil.createStandardInsetPanel();

    // Image file
    private  JTextField fImageFileURLTextField;
    private  File fImageFile;
    private JLabel fImagePreview;

    /**
     * Image that newMDValue and hasMDValueChanged work from; null means no image is selected,
     * which yields an empty value.
     */
    private  ImageHolder fCurrentImage; 

    /**
     * Stays null when the component is built disabled, so updateImagePreview must check it before
     * enabling or disabling it.
     */
    private UButton fRemoveButton ;

    /**
     * Static, so every selector opens its chooser in the folder last picked by any selector,
     * unless its own current file exists.
     */
    private static File fLastFolder ;

    public ImageSelectorComp(OMFunction metaProp, boolean enabled) {
		super(metaProp);
		
		fGuiPanel.setLayout(new BorderLayout());

		JPanel fileSelector = new JPanel(new BorderLayout());
		fileSelector.add(new JLabel("Image Location:"), BorderLayout.WEST);
		fImageFileURLTextField = new JTextField("");
		// Read-only: the field shows a file name only, and the image changes only through the
		// buttons or updateGUIToMDValue.
		fImageFileURLTextField.setEditable(false);
        fileSelector.add(fImageFileURLTextField, BorderLayout.CENTER);

		if (enabled) {
			UButton fileButton = new UButton("Select");
			fileButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
                        String imageFileEntered = fImageFileURLTextField.getText();
                        // The field shows only a file name, so the current image file is used when
                        // known. When it exists, the chooser starts in its folder; otherwise
                        // it falls back to the shared last folder.
                        File selectedFile = fImageFile != null ? fImageFile : new File(imageFileEntered);
                        FileTypeFileFilter fileFilter=new FileTypeFileFilter(new String[]{"gif","jpg","jpeg","bmp"});
                        FileOpener fileOpener=new FileOpener(fileFilter);
                        if (selectedFile.exists()) {
                            fileOpener.setDefaultFolder(selectedFile.getParentFile());
                        } else if (fLastFolder != null) {
                            fileOpener.setDefaultFolder(fLastFolder);
                        }
                        File chosenFile=fileOpener.getFileToOpen();
                        // selection cancelled: keep the current image
                        if (chosenFile == null)
                            return;
                        fImageFile=chosenFile;
                        fLastFolder = fImageFile.getParentFile();

                        // The chosen file is checked against the extension filter after selection;
                        // the warning's OK/Cancel answer is not read, so loading goes on either
                        // way.
                        if (!fileFilter.accept(fImageFile)) {
						  JOptionPane.showConfirmDialog(ProjectUtil.getProjectFrame(), CoherenceConstants.metadata_gui_MDComponents_ImageSelectorComp_message, "Warning", JOptionPane.OK_CANCEL_OPTION);
                        }
                        fImageFileURLTextField.setText(fImageFile.getName());
                        
                        // If reading fails, the error is reported and the selection is cleared.
                        try {
                            updateImagePreview(IOUtil.toByteArray(fImageFile));
                        } catch (ExtendedException extendedException) {
                            extendedException.printStackTrace();
                            JOptionPane.showMessageDialog(ProjectUtil.getProjectFrame(), "The selected image file could not be read.", "Error", JOptionPane.ERROR_MESSAGE);
                            fImageFile = null;
                            fImageFileURLTextField.setText("");
                            updateImagePreview(null);
                            fCurrentImage = null;
                            return;
                        }

                        // The file is read a second time here to fill the holder's data; the
                        // holder is transient when the property is a value class.
                        fCurrentImage = getCurrentImage(getMetaProperty().isValueClass());
					}
				});

            Box buttonBox = Box.createHorizontalBox();
            buttonBox.add(Box.createHorizontalStrut(5));
		    buttonBox.add(fileButton);

            // Remove clears the file, field, preview and current image, so newMDValue then yields
            // an empty value.
            fRemoveButton = new UButton("Remove");
            fRemoveButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        fImageFile = null;
                        fImageFileURLTextField.setText("");
                        updateImagePreview(null);

                        fCurrentImage = null;
                    }
                });

            buttonBox.add(Box.createHorizontalStrut(5));


            buttonBox.add(fRemoveButton);
            fileSelector.add(buttonBox, BorderLayout.EAST);


		} 

        fGuiPanel.add(fileSelector, BorderLayout.NORTH);

        fImagePreview=new JLabel();

        JLabel previewLabel=new JLabel("Preview:");
        JPanel previewPanel=new JPanel(new BorderLayout());
        previewPanel.add(previewLabel, BorderLayout.NORTH);
        JPanel imagePreviewBox=(JPanel)GuiUtil.createIndentedPanel(fImagePreview);
        imagePreviewBox.setBorder(BorderFactory.createLineBorder(Color.gray));

        previewPanel.add(imagePreviewBox, BorderLayout.CENTER);

        fGuiPanel.add(previewPanel, BorderLayout.CENTER);

        JScrollPane scrollPane=new JScrollPane(fGuiPanel);

        fMainPanel.add(scrollPane);
		// Fixes the panel height at 60 and takes its width from the scroll pane.
		fMainPanel.setSize(scrollPane.getWidth(), 60);

	}


    /**
	 * Compares the image held by the current MDVal with the image selected in the GUI.
	 * @return true if the selected image differs from the stored one
	 */
	protected boolean hasMDValueChanged() {
        // A missing stored value is treated as an empty list, so that "nothing stored" and
        // "nothing selected" compare as unchanged.
        MDVal prevValue=getMDValue();
        Collection prevCollection=null;
        if (prevValue!=null) {
            // The stored value must be non-primitive so that its items can be unwrapped; this is
            // checked only when assertions are enabled.
            assert(!prevValue.isPrimitive());
            prevCollection=prevValue.getItemsUnwrapped();
        } else {
            prevCollection= Collections.EMPTY_LIST;
        }


        if (prevCollection.isEmpty() && fCurrentImage==null) {
            return false;
        }

        // Exactly one side is empty: an image was added or removed.
        if ((prevCollection.isEmpty() && fCurrentImage!=null) || (!prevCollection.isEmpty() && fCurrentImage==null)) {
            return true;
        }

        ImageHolder prevImage=null;


        // Example: one stored ImageHolder with URL "/img/a.gif" and the same bytes as the
        // selection gives false; a different URL or any differing byte gives true.
        if (prevCollection.size()==1) {

            Object firstPrevImage=prevCollection.iterator().next();
            if (!(firstPrevImage instanceof ImageHolder)) {
                return true;
            }
            prevImage=(ImageHolder)firstPrevImage;
            // unchanged only if both url and data are the same
            if (prevImage.getUrl().equals(fCurrentImage.getUrl()) && CollectionUtil.compare(prevImage.getData(), fCurrentImage.getData())) {
               return false;
            } else {
                return true;
            }
        }



        // Reached when more than one item is stored, which always counts as a change.
        return true;

        }

    private ImageHolder getCurrentImage(boolean isTransient) {
        if (fImageFile==null) {
            return null;
        }

        // Meta level is one below the property's own level. If reading fails, the exceptions are
        // only printed and the holder is returned anyway, possibly without a URL or data.
        ImageHolder imageHolder=new ImageHolder(isTransient, getMetaProperty().getMetaLevel()-1);
        try {
            // Stores the path part of the file's URL rather than the plain File path;
            // updateGUIToMDValue later rebuilds a File from this string.
            imageHolder.setUrl(fImageFile.toURL().getFile());
            imageHolder.setData(IOUtil.toByteArray(fImageFile));

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ExtendedException e) {
            e.printStackTrace();
        }

        return imageHolder;
    }
    


	/**
	 * Creates a new MDVal to represent the data in the GUI component.
	 *
	 * @return an MDVal holding the current image, or an empty one if no image is selected.
	 */
	protected MDVal newMDValue() {
        // The factory receives the holder itself when an image is set, and an empty list
        // otherwise.
        if (fCurrentImage!=null) {
            return MDValueFactory.createMDValue(getMetaProperty(), fCurrentImage);
        } else {
            return MDValueFactory.createMDValue(getMetaProperty(), Collections.EMPTY_LIST);
        }
	}

    /**
     * Null clears the icon and disables Remove; bytes are decoded by ImageIcon, so Remove is
     * enabled exactly when there is preview data.
     */
    private void updateImagePreview(byte[] data) {
        if (data==null)  {
            fImagePreview.setIcon(null);
        } else
        {
            fImagePreview.setIcon(new ImageIcon(data));
        }

        if (fRemoveButton!=null) {
            fRemoveButton.setEnabled(data!=null);
        }
    }

	/**
	 * Updates the GUI to show the image contained in the MDVal.
	 */
	protected void updateGUIToMDValue() {
		MDVal mdValue = getMDValue();

        // Only a value with exactly one item is loaded, and that item is taken as an ImageHolder;
        // zero or several items clear the GUI as if no image were set.
        if (mdValue!=null && mdValue.getItemsUnwrapped().size()==1) {
            fCurrentImage=(ImageHolder)mdValue.getItemsUnwrapped().get(0);


            String url=fCurrentImage.getUrl();
            // Shows only the last path element: URL "/img/a.gif" displays "a.gif". If that name is
            // empty, the whole URL is shown instead.
            File file=new File(url);
            String name=file.getName();
            if (!StringUtil.somethingIn(name)) {
                name=url;
            }

            fImageFileURLTextField.setText(name);

            // Restored so that the next Select starts the chooser in this image's folder when the
            // file still exists.
            fImageFile=new File(url);

            updateImagePreview(fCurrentImage.getData());
        }
        else {
            fImageFileURLTextField.setText("");

            fImageFile=null;
            fCurrentImage=null;
           // Also disables Remove, because there is nothing left to remove.
           updateImagePreview(null);
        }

    }

	/**
	 * Returns the same panel as getOuterComponent, so callers get the whole scrollable editor
	 * either way.
	 */
	public JComponent getInnerComponent() {
		return fMainPanel;
	}

	public JComponent getOuterComponent() {
		return fMainPanel;
	}}
