/*
 * Directory picker that shows the file system as a JTree under an invisible placeholder root, with
 * toolbar buttons to go up, make a directory and delete the selected entry. A hidden JFileChooser
 * holds the settings (file system view, filter, hiding, selection mode, file view, title) and
 * supplies names and icons, while FileTreeModel asks it for each directory's listing and caches
 * the result. Each setter that changes what is listed calls fModel.changed() to drop the cache and
 * refresh the tree. The model is attached and the starting directory selected only in addNotify,
 * so setCurrentDirectory must come before the component is displayed. showDialog wraps the chooser
 * in a UDialog and returns approve or cancel.
 */
package com.evdalio.gui;

import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.filechooser.FileView;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class UDirectoryChooser extends JComponent {
	private static final String fPropPrefix = "gui.UDirectoryChooser.";

	private static final String SELECT = CoherenceConstants.gui_UDirectoryChooser_Select;
	private static final String CANCEL =  CoherenceConstants.gui_UDirectoryChooser_Cancel;
	public static final String TITLE =  CoherenceConstants.gui_UDirectoryChooser_Title;
	private static final String NAME = CoherenceConstants.gui_UDirectoryChooser_Name;
	private static final String NEW_DIR_TITLE = CoherenceConstants.gui_UDirectoryChooser_NewDirTitle;
	private static final String DEL_ERROR = CoherenceConstants.gui_UDirectoryChooser_DelError;


	private static final char NAME_MNEMONIC =  CoherenceConstants.gui_UDirectoryChooser_NameMnemonic;
	
	private static final Icon UP_ICON = CoherenceConstants.gui_UDirectoryChooser_UpIcon();
	private static final Icon NEW_ICON = CoherenceConstants.gui_UDirectoryChooser_NewIcon();
	private static final Icon DEL_ICON = CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_RemoveIcon();
	
	
	private JTree fTree;

	/**
	 * These mirror JFileChooser's constants of the same names (approve 0, cancel 1, directories
	 * only 1, files and directories 2), so they can be passed to setFileSelectionMode and compared
	 * with showDialog's result.
	 */
	public static int APPROVE_OPTION = 0;
	public static int CANCEL_OPTION = 1;
	public static final int DIRECTORIES_ONLY = 1;
	public static final int FILES_AND_DIRECTORIES = 2;
	/**
	 * Set to cancel at the start of each showDialog and to approve only by the OK listener; any
	 * other way of closing leaves cancel.
	 */
	private int fReturnValue;

	/**
	 * Serves every listing, but is attached to fTree only in addNotify.
	 */
	private FileTreeModel fModel = new FileTreeModel();
	private JFileChooser fFileChooser = new JFileChooser();
	/**
	 * Used only by addNotify and showDialog to preselect and scroll to a starting directory; null
	 * means no preselection.
	 */
	private File fCurrentDirectory = null;

	/**
	 * The root node is actually never visible; it serves only as a means to
	 * allow multiple nodes to be shown as children in the JTree.
	 */
	private static File fRoot = new File("root");

	public UDirectoryChooser() {
		// Every other constructor funnels through the FileSystemView constructor, which builds the
		// whole UI; the others then only record the starting directory.
		this(FileSystemView.getFileSystemView());
	}

	public UDirectoryChooser(File currentDirectory) {
		this();
		setCurrentDirectory(currentDirectory);
	}

	public UDirectoryChooser(String currentDirectory) {
		this();
		// A null path leaves no starting directory instead of building a File from null.
		if (currentDirectory != null) {
			setCurrentDirectory(new File(currentDirectory));
		}
	}

	public UDirectoryChooser(File currentDirectory, FileSystemView view) {
		this(view);
		setCurrentDirectory(currentDirectory);
	}

	public UDirectoryChooser(String currentDirectory, FileSystemView view) {
		this(view);
		setCurrentDirectory(new File(currentDirectory));
	}

	public UDirectoryChooser(FileSystemView view) {
		setup(view);
		setup(view);

		// Only directories are listed by default; calling setFileSelectionMode with
		// FILES_AND_DIRECTORIES also lists plain files.
		setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fTree = new JTree();
		// The placeholder root is hidden and root handles are shown, so each file system root
		// appears as a top-level expandable node.
		fTree.setRootVisible(false);
		fTree.setShowsRootHandles(true);

		fTree.setCellRenderer(new FileRenderer());
		fTree.putClientProperty("JTree.lineStyle", "Angled");
		fTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

		setLayout(new BorderLayout());
		JToolBar toolbar = new JToolBar();
		toolbar.setFloatable(false);
		JButton upBtn = new JButton(UP_ICON);
		upBtn.setName("btnUp");
		JButton newBtn = new JButton(NEW_ICON);
		newBtn.setName("btnNew");
		JButton delBtn = new JButton(DEL_ICON);
		delBtn.setName("btnDelete");

		// flat buttons
		upBtn.setBorderPainted(false);
		newBtn.setBorderPainted(false);
		delBtn.setBorderPainted(false);

		toolbar.add(upBtn);
		toolbar.add(newBtn);
		toolbar.add(delBtn);
		add(toolbar, BorderLayout.NORTH);
		add(new JScrollPane(fTree), BorderLayout.CENTER);

		// Each toolbar button acts on the current tree selection and does nothing when nothing is
		// selected.
		upBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				goUp();
			}
		});
		newBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				newFile();
			}
		});
		delBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				deleteFile();
			}
		});
	}

	/**
	 * Selects the parent of the currently selected path.
	 */
	void goUp() {
		// A path count of 2 is the invisible root plus a file system root, the highest visible
		// level, so there is no parent to select there.
		TreePath currentPath = fTree.getSelectionPath();
		// Don't bother when no selection or selection is a child of root
		if (currentPath == null || currentPath.getPathCount() == 2)
			return;
		selectPath(currentPath.getParentPath());
	}

	/**
	 * Pops up the new-directory dialog box, which creates that directory and
	 * updates the tree visually.
	 */
	void newFile() {
		// The dialog creates the directory under the selection, so without one there is nowhere to
		// put it; fOwner is the frame found by the last showDialog call.
		if (getSelectedFile() == null)
			return;
		DirNameDialog dlg = new DirNameDialog(fOwner);
		dlg.show();
	}

	/**
	 * Deletes the currently selected file.
	 */
	void deleteFile() {
		// The path is read before deleting so its parent can be selected afterwards.
		TreePath path = fTree.getSelectionPath();
		File f = getSelectedFile();
		if (f == null)
			return;
		// File.delete fails on a directory that still has entries, which lands in the error
		// message; on success the cache is cleared, the tree redrawn and the parent selected.
		if (f.delete()) {
			fModel.changed();
			fTree.updateUI();
			selectPath(path.getParentPath());
		} else {
			JOptionPane.showMessageDialog(this, DEL_ERROR,
					"Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Helper to make selection in tree visible */
	void selectPath(TreePath path) {
		fTree.setSelectionPath(path);
		fTree.scrollPathToVisible(path);
	}

	public void addNotify() {
	    // The model is attached here rather than in the constructor, so no listing is read until
	    // the component is added to a displayable parent.
	    fTree.setModel(fModel);

		if (fCurrentDirectory != null) {
			try {
				// Canonicalising resolves links and relative parts so each step can match the
				// entries the file system view lists.
				File dir = fCurrentDirectory.getCanonicalFile();
				FileSystemView view = fFileChooser.getFileSystemView();
				List v = new ArrayList();
				// Climb from the start directory, collecting each ancestor until a file system
				// root is reached; for /home/u the list becomes [/home/u, /home, /]. If no
				// ancestor is a root, dir becomes null and nothing is selected.
				search: for (;;) {
					if (dir == null)
						break;
					v.add(dir);
					if (view.isFileSystemRoot(dir)) {
						// Build the tree path from the invisible root down to the current directory
						File[] files = new File[v.size() + 1];
						Object node = fModel.getRoot();
						files[0] = (File) node;
						// Walk back down the list, taking v.get(size - i) at step i; for the
						// example above files becomes [root, /, /home, /home/u]. Each step stores
						// the model's own child object rather than the list's File, because the
						// model's cache looks nodes up by reference. A directory missing from a
						// listing, such as a filtered or hidden one, abandons the selection.
						for (int i = 1; i < files.length; ++i) {
							File here = (File) v.get(files.length - i - 1);
							int index = fModel.getIndexOfChild(node, here);
							if (index < 0)
								break search;
							files[i] = (File) (node = fModel.getChild(node, index));
						}
						TreePath path = new TreePath(files);
						fTree.setSelectionPath(path);
						fTree.scrollPathToVisible(path);
						break;
					}
					// Parents are canonicalised too, so the chain keeps matching listings.
					dir = dir.getParentFile() == null ? null : dir.getParentFile().getCanonicalFile();
				}
			} catch (IOException ioe) {
				// An I/O failure while canonicalising only skips preselection; the chooser still
				// works.
				System.err.println(ioe);
			}
		}
		// super.addNotify runs last, after the model and selection are in place.
		super.addNotify();
	}

	public void setCurrentDirectory(File dir) {
		// Only stored; it takes effect at the next addNotify, so calling this on an already
		// displayed chooser does not move the selection.
		fCurrentDirectory = dir;
	}

	public void setFileFilter(FileFilter filter) {
		fFileChooser.setFileFilter(filter);
		// Each listing setter drops the cached listings and fires a structure change so the tree
		// rereads with the new setting.
		fModel.changed();
	}

	public FileFilter getFileFilter() {
		return fFileChooser.getFileFilter();
	}

	public void setFileHidingEnabled(boolean b) {
		fFileChooser.setFileHidingEnabled(b);
		fModel.changed();
	}
	
	public boolean isFileHidingEnabled() {
		return fFileChooser.isFileHidingEnabled();
	}
	
	public void setFileSelectionMode(int mode) {
		fFileChooser.setFileSelectionMode(mode);
		fModel.changed();
	}
	
	public int getFileSelectionMode() {
		return fFileChooser.getFileSelectionMode();
	}

	public void setMultiSelectionEnabled(boolean b) {
		fFileChooser.setMultiSelectionEnabled(b);
		// Keeps the tree's selection mode in step with the chooser flag; with several paths
		// selected, getSelectedFile returns the last one selected.
		fTree.getSelectionModel().setSelectionMode(b ? TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION : TreeSelectionModel.SINGLE_TREE_SELECTION);
	}
	
	public boolean isMultiSelectionEnabled() {
		return fFileChooser.isMultiSelectionEnabled();
	}
	
	public File getSelectedFile() {
		// Null when nothing is selected.
		return (File) fTree.getLastSelectedPathComponent();
	}
		
	public File[] getSelectedFiles() {
		TreePath[] paths = fTree.getSelectionPaths();
		// An empty array, not null, when nothing is selected.
		if (paths == null)
			return new File[0];
		File[] result = new File[paths.length];
		for (int i = 0; i < paths.length; ++i) {
			result[i] = (File) paths[i].getLastPathComponent();
		}
		return result;
	}

	protected void setup(FileSystemView view) {
		fFileChooser.setFileSystemView(view);
	}

	public void updateUI() {
		super.updateUI();
		fFileChooser.updateUI();
	}

	private Frame fOwner;

	/**
	 * Brings up a modal dialog.
	 * 
	 * @return APPROVE_OPTION or CANCEL_OPTION.
	 */
	public int showDialog(Component parent) {
		return showDialog(parent, TITLE);
	}

	public int showDialog(Component parent, String title) {
		// The owner is the parent itself when it is a Frame, otherwise its nearest Frame ancestor,
		// which may be null; it is also kept in fOwner for the new-directory dialog.
		Frame frame = (parent instanceof Frame) ? (Frame) parent : (Frame) SwingUtilities
				.getAncestorOfClass(Frame.class, parent);
		fOwner = frame;
		// Title fallbacks: the given title, then the chooser's own dialog title, then the look and
		// feel's default title for the chooser.
		if (title == null) {
			title = fFileChooser.getDialogTitle();
		}
		if (title == null) {
			title = fFileChooser.getUI().getDialogTitle(fFileChooser);
		}
		fReturnValue = JFileChooser.CANCEL_OPTION;
		final UDialog dlg = new UDialog(frame, title, SELECT, CANCEL);
		dlg.setMainComponent(this);
		dlg.setResizable(true);
		dlg.setSize(new Dimension(500, 350));

		// No default button, so pressing Enter does not approve the dialog.
		dlg.getRootPane().setDefaultButton(null);
		dlg.addOKListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				fReturnValue = JFileChooser.APPROVE_OPTION;
				dlg.dispose();
			}
		});

		// OK is enabled only while something is selected.
		TreeSelectionListener selListener = new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
			   dlg.getOKButton().setEnabled(fTree.getSelectionCount() > 0);
			}
		};
		fTree.addTreeSelectionListener(selListener);
		
		// When a starting directory was given, addNotify has already selected it, so on opening
		// the dialog scrolls to it and enables OK.
		dlg.addWindowListener(new WindowAdapter() {
		    public void windowOpened(WindowEvent e) {
		        if (fCurrentDirectory != null) {
		            scrollToCurrent();
		            dlg.getOKButton().setEnabled(true);
		        }
			}
		});
		

		// OK starts disabled until a selection exists or the opened handler enables it.
		dlg.getOKButton().setEnabled(false);
		
		// The removal and return below rely on show() returning only after the dialog is closed;
		// removing the listener stops listeners piling up on the tree across repeated calls.
		dlg.show();
		fTree.removeTreeSelectionListener(selListener);
		return fReturnValue;
	}

	void scrollToCurrent() {
	    if (fCurrentDirectory != null) {
	        // Scrolls to whatever is selected, which is the starting directory only if addNotify
	        // found it.
	        fTree.scrollPathToVisible(fTree.getSelectionPath());
	    }
	}
	
	public void setDialogTitle(String dialogTitle) {
		fFileChooser.setDialogTitle(dialogTitle);
	}

	public String getDialogTitle() {
		return fFileChooser.getDialogTitle();
	}

	public void setFileView(FileView fileView) {
		fFileChooser.setFileView(fileView);
	}

	public FileView getFileView() {
		return fFileChooser.getFileView();
	}

	// Implementation of DefaultTreeCellRenderer that uses JFileChooser to draw
	// the icon and name for each node in the tree
	private class FileRenderer extends DefaultTreeCellRenderer {
		public Component getTreeCellRendererComponent(JTree tree, Object node,
				boolean sel, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			Component comp = super.getTreeCellRendererComponent(tree, node, sel,
					expanded, leaf, row, hasFocus);
			// Other node types keep the default text and icon; Files get the chooser's display
			// name and icon, which follow any FileView set through setFileView.
			if (comp instanceof JLabel && node instanceof File) {
				JLabel label = (JLabel) comp;
				File f = (File) node;
				label.setText(fFileChooser.getName(f));
				label.setIcon(fFileChooser.getIcon(f));
			}
			return comp;
		}
	}

	// A TreeModel for displaying the contents of a file system. The children
	// of the root node are the file system roots and are not filtered; the
	// children of all other nodes are filtered by the current file filter
	// and, in directories-only mode, restricted to directories.
	private class FileTreeModel extends DefaultListenerTreeModel {
		// Small cache to avoid repeated queries to the FileSystemView
		private final int CACHE_SIZE = 10;
		/**
		 * Parallel arrays used as a ring: slot i holds a directory and its filtered listing.
		 */
		private File[] cachedNode = new File[CACHE_SIZE];
		private File[][] cachedChildren = new File[CACHE_SIZE][];
		// Points to the *next* slot to be used
		private int nextCache = 0;
		public Object getChild(Object node, int index) {
			// Index and count both come from the same cached listing, which keeps them consistent
			// between the tree's calls.
			return children(node)[index];
		}
		public int getChildCount(Object node) {
			return children(node).length;
		}
		public int getIndexOfChild(Object node, Object child) {
			File[] children = children(node);
			for (int i = 0; i < children.length; i++) {
				// Uses equals, so a File built from a path string matches the model's entry;
				// returns -1 when absent, which addNotify treats as not found.
				if (children[i].equals(child))
					return i;
			}
			return -1;
		}
		public Object getRoot() {
			return fRoot;
		}
		public boolean isLeaf(Object node) {
			// The root always has children; any other node is a leaf unless it is a directory.
			return node != fRoot && !((File) node).isDirectory();
		}
		public void valueForPathChanged(TreePath path, Object newValue) {
		}
		private File[] children(Object node) {
			// Search the cache for the node
			for (int i = 0; i < CACHE_SIZE; ++i) {
				// Identity comparison: only the exact File objects the model returned hit the
				// cache, so a freshly built File with the same path causes a new listing.
				if (node == cachedNode[i]) {
					return cachedChildren[i];
				}
			}
			Window w = null;
			Cursor oldCursor = null;
			// A wait cursor is shown on the tree's window while the view lists the directory, and
			// the finally block restores it even if listing throws.
			if (fTree != null && fTree.isVisible()) {
				w = (Window) SwingUtilities.getAncestorOfClass(Window.class,
						fTree);
				if (w != null) {
					oldCursor = w.getCursor();
					w.setCursor(Cursor
							.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
			}
			try {
				FileSystemView view = fFileChooser.getFileSystemView();
				File dir = (File) node;
				boolean isRoot = (dir == fRoot);
				// Root children are the view's file system roots and are never filtered; other
				// nodes are listed through the view, honouring the hidden-file setting.
				File[] children = isRoot ? view.getRoots() : view.getFiles(
						dir, fFileChooser.isFileHidingEnabled());
				// The following filtering only applies to non-root items
				if (!isRoot) {
					int fileSelectionMode = fFileChooser.getFileSelectionMode();
					boolean dirOnly = fileSelectionMode == JFileChooser.DIRECTORIES_ONLY;
					// Filtering runs only when there is a filter or directories-only mode, and a
					// child stays only if it passes both; in directories-only mode with an
					// accept-all filter, a listing of two folders and three files keeps the two
					// folders.
					if (fFileChooser.getFileFilter() != null || dirOnly) {
						Vector v = new Vector();
						for (int i = 0; i < children.length; i++) {
							File f = children[i];
							if ((!dirOnly || f.isDirectory())
									&& fFileChooser.accept(f)) {
								v.addElement(children[i]);
							}
						}
						// A new array is made only when something was removed; otherwise the
						// view's array is cached as is.
						if (v.size() != children.length) {
							children = new File[v.size()];
							v.copyInto(children);
						}
					}
				}
				// The new entry overwrites the oldest slot; after ten distinct directories
				// nextCache wraps from 9 to 0 and the first cached listing is replaced.
				cachedNode[nextCache] = dir;
				cachedChildren[nextCache] = children;
				nextCache = (nextCache + 1) % CACHE_SIZE;
				return children;
			} finally {
				if (w != null)
					w.setCursor(oldCursor);
			}
		}
		/** Indicates that this model is no longer valid. */
		void changed() {
			// Fresh arrays drop every cached listing; the structure change from the root makes the
			// tree query everything again.
			cachedNode = new File[CACHE_SIZE];
			cachedChildren = new File[CACHE_SIZE][];
			fireTreeStructureChanged(new TreeModelEvent(this, new TreePath(fRoot)));
		}
		protected void fireTreeStructureChanged(TreeModelEvent e) {
			Object[] listeners = listenerList.getListenerList();
			// The listener list holds type and listener pairs, so it steps by two from the last
			// pair and calls only TreeModelListener entries.
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[i] == TreeModelListener.class) {
					((TreeModelListener) listeners[i + 1])
							.treeStructureChanged(e);
				}
			}
		}
	}
	
	class DirNameDialog extends UDialog {
		private JTextField fTxt = new JTextField();
		DirNameDialog(Frame f) {
			super(f, NEW_DIR_TITLE);
			// AbsoluteLayout places the label and text field at the sizes and positions set on
			// them.
			JPanel p = new JPanel(new AbsoluteLayout());
			JLabel l = new JLabel(NAME);
			l.setSize(30, 15);
			l.setLocation(10, 10);
			l.setLabelFor(fTxt);
			l.setDisplayedMnemonic(NAME_MNEMONIC);
			fTxt.setPreferredSize(new Dimension(220, l.getPreferredSize().height + 5));
			fTxt.setLocation(50, 10);
			p.add(l);
			p.add(fTxt);
			setMainComponent(p);
			setSize(new Dimension(300, 150));
			addWindowListener(new WindowAdapter() {
				public void windowOpened(WindowEvent e) {
					super.windowOpened(e);
					// Focus goes to the text field once the dialog is showing so a name can be
					// typed at once.
					fTxt.requestFocus();
				}
			});
		}
		protected void okPressed() {
			String name = fTxt.getText();
			if (name != null) name = name.trim();
			// A blank or whitespace-only name does nothing and leaves the dialog open.
			if (name == null || name.length() == 0) return;
			// The new directory goes inside the chooser's current selection, which newFile
			// required to exist before opening this dialog.
			File dir = getSelectedFile();
			try {
				File newFile = new File(dir, name);
				// mkdir fails if the name already exists or the parent cannot be written; the
				// error shows the full path and the dialog stays open for another name.
				if (!newFile.mkdir()) {
					JOptionPane.showMessageDialog(this, newFile.getPath(),
							"Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// The path is taken before the model is invalidated and ends with the new File, so
				// after the refresh selectPath shows and selects the new directory.
				TreePath path = fTree.getSelectionPath().pathByAddingChild(newFile);
				fModel.changed();
				fTree.updateUI();
				selectPath(path);
			} catch (RuntimeException re) {
				System.err.println(re);
			}
			// Runs even after a caught RuntimeException; only a blank name or a failed mkdir leaves
			// the dialog open.
			dispose();
			super.okPressed();
		}
	}
		
	/**
	 * Demo: opens an empty frame and then a standard JFileChooser limited to directories under the
	 * user's home, printing the chosen file.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame("fdf");
		frame.setSize(200,200);
		frame.show();
		
		File destDir = new File(System.getProperty("user.home"));
		JFileChooser chooser = new JFileChooser(destDir);
		chooser.setFileFilter(new FileFilter() {
		    public boolean accept(File f) { return f.isDirectory(); }
		    public String getDescription() { return null; }
		});
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		
		
		chooser.showOpenDialog(frame);
		System.out.println(chooser.getSelectedFile());
	}
}
