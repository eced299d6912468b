/*
 * Keeps undo and redo history for persistence write sessions, one undo unit per session. While a
 * session runs, each touched persistent object goes through addObjToPendingUndoUnit and becomes an
 * undoable: created, retired, or retired by owner. addPendingUndoUnitToStack then turns the
 * pending list into a unit on the stack. Before that it drops any redoable units and trims old
 * units so the total stays near a fixed cap. undoOneWriteSession and redoOneWriteSession move the
 * fOneBeyondCurrent cursor one unit at a time and hand the affected wrappers to the open write
 * session for callbacks. Both need an open, empty write session.
 */
package com.evdalio.persistence.hib;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectMaster;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectVersionBase;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.ontology.project.gui.GuiUndoStack;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.junit.CamelotTest;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import junit.textui.TestRunner;

import org.apache.log4j.Logger;

/**
 * Stack of undo units, one per write session. Agents (ApiAction, GuiUndoStack)
 * call addPendingUndoUnitToStack() after each write session so that the
 * accumulated undoables become a unit on the stack; undoOneWriteSession() and
 * redoOneWriteSession() must be called from within an open write session.
 */
public class UndoStack {

	static private final Logger LOGGER = ULog.getLogger(UndoStack.class);

	private ClearListener fClearListener;
	private List fPendingUndoUnit = new ArrayList();
	private boolean fPendingWriteSessionNotUndoables;
	// maximum number of undoables kept across all undo units
	private static final int MAX_TOTAL_NUMBER_UNDOABLES = 1000;

	/**
	 * Ranks the concept classes of two undoables through the class array MDObject, Item, Validity;
	 * redo uses this to order the undoables of one unit.
	 */
	private static final Comparator HIB_CONCEPT_ORDER_COMPARATOR = ComparatorUtil
			.getAssignableFromComparator(new Class[] { MDObject.class,
					Item.class, Validity.class });
	/**
	 * Orders a unit for redo. The class rank decides first. On a tie, when both undoables hold
	 * empty-concept wrappers around MDObjects, a composed object sorts after its composer, so the
	 * composer is redone first. Unrelated objects are ordered by their root composers' IDs, so a
	 * redo always runs in the same order. Empty-concept wrappers come from CreatedUndoable.undo,
	 * so this refinement applies to creations being redone.
	 */
	private static final Comparator UNDOABLE_BY_JAVA_CLASS_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			HibUConceptUndoable u1 = (HibUConceptUndoable) o1;
			HibUConceptUndoable u2 = (HibUConceptUndoable) o2;
			int c = HIB_CONCEPT_ORDER_COMPARATOR.compare(u1
					.getHibConceptClass(), u2.getHibConceptClass());
			if (c != 0) {
				return c;
			}
			SessionSafeWrapperIfc ssw1 = u1.getSSW();
			SessionSafeWrapperIfc ssw2 = u2.getSSW();
			if (ssw1 instanceof EmptyConceptSessionSafeWrapper
					&& ssw2 instanceof EmptyConceptSessionSafeWrapper) {
				EmptyConceptSessionSafeWrapper w1 = (EmptyConceptSessionSafeWrapper) ssw1;
				EmptyConceptSessionSafeWrapper w2 = (EmptyConceptSessionSafeWrapper) ssw2;
				AbstractHibUConcept ahuc1 = w1.getHibUConcept();
				AbstractHibUConcept ahuc2 = w2.getHibUConcept();
				if (ahuc1 instanceof MDObject && ahuc2 instanceof MDObject) {
					MDObject mdo1 = (MDObject) ahuc1;
					MDObject mdo2 = (MDObject) ahuc2;
					// the class comparison is 0 here; refine it
					if (mdo1.isComposedByEvenIndirectlyIgnoreSession(mdo2)) {
						// check cases where one is the composer of the other.
						return 1;
					} else if (mdo2
							.isComposedByEvenIndirectlyIgnoreSession(mdo1)) {
						return -1;
					} else {
						// make the ordering deterministic by using the
						// root composer IDs
						MDObject r1 = mdo1.getRootComposerOrSelfIgnoreSession();
						MDObject r2 = mdo2.getRootComposerOrSelfIgnoreSession();
						// Example: objects under roots with IDs 5 and 9 give a negative result, so
						// the object under root 5 is redone first.
						return r1.getID().compareTo(r2.getID());
					}
				}
			}
			return c;
		}
	};

	/**
	 * Each element is one undo unit, a List of Undoable in recorded order, oldest unit at index 0.
	 */
	private List fUndoUnits = new ArrayList();
	/**
	 * Count of units currently applied, from 0 to fUndoUnits.size(). Units below this index can be
	 * undone and units at or above it can be redone.
	 */
	private int fOneBeyondCurrent; // initial value is 0
	/**
	 * Runnables queued by postExecute, run and emptied by executePostActions.
	 */
	private List fPostExecuteRunnables = new ArrayList();

	UndoStack() {
	}

	/**
	 * Picks the undoable from the concept's state at recording time. A retired concept becomes
	 * RetiredByOwnerUndoable or RetiredUndoable depending on whether its owner retired it. A
	 * concept that is not retired is recorded as created. Project masters and versions give null,
	 * which marks the whole session as not undoable.
	 */
	private static Undoable convertToUndoable(PersistenceIdentifiable pi) {
		Undoable returnVal;
		if (pi instanceof AbstractHibUConcept) {
			AbstractHibUConcept hibUConcept = (AbstractHibUConcept) pi;
			assert (hibUConcept.isResident());
			if (hibUConcept.isRetired()) {
				if (!hibUConcept.isRetiredByOwner()) {
					returnVal = new RetiredUndoable(hibUConcept);
				} else {
					returnVal = new RetiredByOwnerUndoable(hibUConcept);
				}
			} else {
				returnVal = new CreatedUndoable(hibUConcept);
			}
		} else {
			assert (pi instanceof ProjectMaster
					|| pi instanceof ProjectVersionBase) : pi;
			returnVal = null;
		}
		return returnVal;
	}

	private void removeAllUndoUnitsAboveCurrent() {
		UndoUtil.removeAllBeyond(fUndoUnits, fOneBeyondCurrent);
	}

	/**
	 * Undoes the unit just below the cursor, calling its undoables newest first. It then hands
	 * their current wrappers to the write session as committed objects for callbacks and moves the
	 * cursor down by one. At the bottom it logs and returns false with nothing changed.
	 */
	public boolean undoOneWriteSession() // DEFAULT AGENTS: GuiUndoStack,
											// ApiAction

	{
		assert Utilities.isCalledFromOneOf(new Class[] { GuiUndoStack.class,
				ApiAction.class, UndoStack_Test.class });
		assert PersistenceUtil.isWriteSessionOpen() : "Call from ApiAction to ensure session open";
		assert PersistenceUtil.isReadSessionOpen();

		int oldUndoStackSz_forAssertion = size();
		int oldOneBeyondCurrent_forAssertion = getOneBeyondCurrent();
		assert (fOneBeyondCurrent <= fUndoUnits.size() && fOneBeyondCurrent >= 0);
		boolean undoOK;
		if (!canUndo()) {
			LOGGER.info("Cannot undo from bottom of undo stack");
			undoOK = false;
		} else {
			assert PersistenceUtil.isWriteSessionEmpty() : PersistenceUtil
					.isWriteSessionEmpty();
			// The unit at fOneBeyondCurrent - 1 is the last applied one; for example with cursor 2
			// this is unit 1.
			List undoUnit = getUndoUnit(fOneBeyondCurrent - 1);
			undoOK = undoOneWriteSession(undoUnit);
			if (undoOK) {
				List ssws = UndoUtil.getSSWs(undoUnit);
				PersistenceUtil.getWriteSession().setCommittedObjsForCallback(ssws);
			} else {
				assert false;
			}
			fOneBeyondCurrent--;
		}
		// After a successful undo the cursor must be exactly one lower, and the number of units
		// never changes on undo.
		assert !(undoOK && oldOneBeyondCurrent_forAssertion - 1 != getOneBeyondCurrent()) : ""
				+ oldOneBeyondCurrent_forAssertion
				+ " , "
				+ getOneBeyondCurrent();
		assert PersistenceUtil.isWriteSessionEmpty() : PersistenceUtil
				.isWriteSessionEmpty();
		assert oldUndoStackSz_forAssertion == size() : "" + oldUndoStackSz_forAssertion
				+ "  != " + size();
		return undoOK;
	}

	/**
	 * True while at least one applied unit is below the cursor.
	 */
	public boolean canUndo() {
		assert fOneBeyondCurrent >= 0;
		return fOneBeyondCurrent != 0;
	}

	/**
	 * True while units above the cursor are left from earlier undos; addPendingUndoUnitToStack
	 * removes them.
	 */
	public boolean canRedo() {
		assert fOneBeyondCurrent <= fUndoUnits.size();
		return fOneBeyondCurrent != fUndoUnits.size();
	}

	/**
	 * Redoes the unit at the cursor, in the order of UNDOABLE_BY_JAVA_CLASS_COMPARATOR rather than
	 * recorded order. It then passes the unit's wrappers to the write session for callbacks and
	 * moves the cursor up by one. At the top it logs and returns false.
	 */
	public boolean redoOneWriteSession() {
		assert Utilities.isCalledFromOneOf(new Class[] { ApiAction.class,
				UndoStack_Test.class });
		assert PersistenceUtil.isWriteSessionOpen();
		assert PersistenceUtil.isReadSessionOpen();
		int oldUndoStackSz_forAssertion = size();
		int oldOneBeyondCurrent_forAssertion = getOneBeyondCurrent();
		// Captured before the redo so the closing assertion can check the starting state.
		boolean wasCanRedo = canRedo();
		assert (fOneBeyondCurrent <= fUndoUnits.size() && fOneBeyondCurrent >= 0);
		boolean retVal;
		if (!wasCanRedo) {
			LOGGER.info("Cannot redo beyond top of undo stack");
			retVal = false;
		} else {
			assert PersistenceUtil.isWriteSessionEmpty();
			List undoUnit = getUndoUnit(fOneBeyondCurrent);
			boolean redoOK = redoOneWriteSession(undoUnit);
			if (redoOK) {
				List ssws = UndoUtil.getSSWs(undoUnit);
				PersistenceUtil.getWriteSession().setCommittedObjsForCallback(ssws);
			} else {
				assert false;
			}
			retVal = redoOK;
			fOneBeyondCurrent++;
		}
		assert !(oldOneBeyondCurrent_forAssertion + 1 != getOneBeyondCurrent()
				&& (retVal && wasCanRedo || oldOneBeyondCurrent_forAssertion != getOneBeyondCurrent()))
				 : retVal + ", "
				+ wasCanRedo + ", " + oldOneBeyondCurrent_forAssertion + " , "
				+ getOneBeyondCurrent();
		assert PersistenceUtil.isWriteSessionEmpty();
		assert oldUndoStackSz_forAssertion == size() : "" + oldUndoStackSz_forAssertion
				+ "   != " + size();
		return retVal;
	}

	/**
	 * Runs the queued runnables in the order they were added, then empties the queue. The loop
	 * reads the size on each pass, so runnables queued during the run also execute before the
	 * clear.
	 */
	public void executePostActions() {
		for (int i = 0; i < fPostExecuteRunnables.size(); i++) {
			Runnable runnable = (Runnable) fPostExecuteRunnables.get(i);
			runnable.run();
		}
		fPostExecuteRunnables.clear();
	}

	/**
	 * Requires canRedo(); with the cursor at the top, the list index is out of range.
	 */
	public List getSSWsOfNextRedoableWriteSession() {
		List undoUnit = getUndoUnit(fOneBeyondCurrent);
		return UndoUtil.getSSWs(undoUnit);
	}

	/**
	 * Requires canUndo(); with the cursor at 0, index -1 is out of range.
	 */
	public List getSSWsOfNextUndoableWriteSession() {
		List undoUnit = getUndoUnit(fOneBeyondCurrent - 1);
		return UndoUtil.getSSWs(undoUnit);
	}

	private List getUndoUnit(int idx) {
		return (List) fUndoUnits.get(idx);
	}

	/**
	 * Returns true so it can sit inside an assert statement; the real check is the inner assert.
	 */
	boolean assertUndoUnit_AtOneBeyondCurrent_Contains(final AbstractHibUConcept ahuc) {
		assert getUndoUnit(fOneBeyondCurrent).contains(ahuc);
		return true;
	}

	/**
	 * Redo needs parents before children, so the unit is redone from a sorted copy and the stored
	 * order stays in recorded form for undo. Any failing undoable stops the loop and gives false.
	 */
	private boolean redoOneWriteSession(List redoUnit) {
		assert PersistenceUtil.isWriteSessionOpen();
		assert PersistenceUtil.isWriteSessionEmpty();
		assert CollectionUtil.allMembersAreInstances(redoUnit, Undoable.class);
		List sortedRedoUnit = CollectionUtil.getSortedCopy(redoUnit,
				UNDOABLE_BY_JAVA_CLASS_COMPARATOR);
		assert AssertionUtil.assertEquals(redoUnit.size(), sortedRedoUnit.size());
		for (int i = 0; i < sortedRedoUnit.size(); i++) {
			Undoable undoable = (Undoable) sortedRedoUnit.get(i);
			boolean redone = undoable.redo();
			if (!redone) {
				assert false;
				return false;
			} else {
				PersistenceUtil.getWriteSession().flush(); // ensures that subsequent
												// queries find previous changes
			}
			assert PersistenceUtil.isWriteSessionEmpty();	
		}
		return true;
	}

	/**
	 * Walks the unit from its last element down to index 0, stopping at the first undoable that
	 * reports failure.
	 */
	private boolean undoOneWriteSession(List undoUnit) {
		assert CollectionUtil.allMembersAreInstances(undoUnit, Undoable.class);
		// undo in reverse order of recording
		for (int i = undoUnit.size() - 1; i >= 0; i--) {
			Undoable undoable = (Undoable) undoUnit.get(i);
			boolean undone = undoable.undo();
			if (!undone) {
				assert false;
				return false;
			}
		}
		return true; // success
	}

	/**
	 * Drops all units and the pending unit, resets the cursor to 0, then notifies the listener, if
	 * one is set.
	 */
	public void clear() {
		fUndoUnits.clear();
		fOneBeyondCurrent = 0;
		clearPendingUndoUnit();
		if (fClearListener != null) {
			fClearListener.onClear();
		}
	}

	public void setClearListener(ClearListener cl) {
		fClearListener = cl;
	}

	public int size() {
		return fUndoUnits.size();
	}

	public int getOneBeyondCurrent() {
		return fOneBeyondCurrent;
	}

	/**
	 * Called for each persisted object of the current write session. Undoables pile up in
	 * recording order, which undo later walks in reverse.
	 */
	void addObjToPendingUndoUnit(PersistenceIdentifiable pi) {
		if (isPendingWriteSessionNotUndoable()) { // once an unsupported object
													// was seen, the entire
													// write session is skipped
			return;
		}
		Undoable undoable = convertToUndoable(pi);
		if (undoable == null) {
			assert pi instanceof ProjectMaster || pi instanceof ProjectVersionBase;
			LOGGER.warn("Cannot undo " + Utilities.getLocalClassName(pi)
					+ "; this write session will not allow undo");
			// The flag stays set until clearPendingUndoUnit, so later objects of this session are
			// ignored and addPendingUndoUnitToStack does not push this session.
			setPendingWriteSessionNotUndoable(true);
		} else {
			assert assertNoDoubleCascadeRetire(undoable);
			fPendingUndoUnit.add(undoable);
		}
	}

	// asserts that the same retired-by-owner concept is not pending twice
	private boolean assertNoDoubleCascadeRetire(Undoable undoable) {
		// Compares through RetiredByOwnerUndoable.equals, that is, by wrapper. Other undoable
		// kinds are not checked.
		if (undoable instanceof RetiredByOwnerUndoable) {
			RetiredByOwnerUndoable rocu = (RetiredByOwnerUndoable) undoable;
			for (Iterator it = fPendingUndoUnit.iterator(); it.hasNext();) {
				Undoable undoable1 = (Undoable) it.next();
				if (undoable1 instanceof RetiredByOwnerUndoable) {
					RetiredByOwnerUndoable rocu1 = (RetiredByOwnerUndoable) undoable1;
					if (rocu1.equals(rocu)) {
						assert false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Resets both the list and the not-undoable flag; a new session starts with an empty, undoable
	 * unit.
	 */
	void clearPendingUndoUnit() {
		fPendingUndoUnit.clear();
		setPendingWriteSessionNotUndoable(false);
	}

	int getPendingUndoUnitSize() {
		return fPendingUndoUnit.size();
	}

	/**
	 * Closes the current session's history. Redoable units above the cursor are discarded first,
	 * so a new edit after undos loses them. The pending unit is copied onto the stack unless the
	 * session was marked not undoable or trimming refused it. The cursor then points past the top
	 * and the pending state is cleared. An empty pending list still adds an empty unit.
	 */
	void addPendingUndoUnitToStack() {
		// discard all undo units beyond the current position
		removeAllUndoUnitsAboveCurrent();

		if (!isPendingWriteSessionNotUndoable()) {
			boolean shouldadd = trimStackAsNeeded(); // limits the total
														// number of
														// undoables
			if (shouldadd) {
				fUndoUnits.add(new ArrayList(fPendingUndoUnit));
			}
		}

		// Set from the size, not incremented, because trimming or skipping can change the count.
		// For example, after trimming to two units and adding one, the cursor becomes 3.
		fOneBeyondCurrent = fUndoUnits.size();

		clearPendingUndoUnit();
	}

	/**
	 * Keeps the sum of undoables near MAX_TOTAL_NUMBER_UNDOABLES. A pending unit over the cap
	 * clears the whole stack and is itself not added. Otherwise units are summed from newest to
	 * oldest. At the first unit that pushes the sum over the cap, that unit and all older ones are
	 * dropped. The range is capped so the newest stored unit is kept.
	 */
	private boolean trimStackAsNeeded() {
		if (fPendingUndoUnit.size() > MAX_TOTAL_NUMBER_UNDOABLES) {
			fUndoUnits.clear();
			return false; // dont add this one
		}
		int totalsz = fPendingUndoUnit.size();
		Object[] undoUnitsAsArray = fUndoUnits.toArray();
		for (int i = undoUnitsAsArray.length - 1; i >= 0; i--) {
			List list = (List) undoUnitsAsArray[i];
			totalsz += list.size();
			if (totalsz > MAX_TOTAL_NUMBER_UNDOABLES) {
				// keep only the newest units
				fUndoUnits = new ArrayList();
				// Example with cap 1000: units of sizes 400, 300, 200 and 200 pending. The sum
				// reaches 400, 700, then 1100 at i = 0, so j starts at 1 and units 300 and 200 are
				// kept. With the new unit the total is 700.
				for (int j = Math.min(i + 1, undoUnitsAsArray.length - 1); j < undoUnitsAsArray.length; j++) {
					fUndoUnits.add(undoUnitsAsArray[j]);
				}
				return true; // must add the current one
			}
		}
		return true; // no trimming was necessary, so we must add this one
	}

	private boolean isPendingWriteSessionNotUndoable() {
		return fPendingWriteSessionNotUndoables;
	}

	void setPendingWriteSessionNotUndoable(boolean b) {
		fPendingWriteSessionNotUndoables = b;
	}

	/**
	 * Removes a concept during undo. The Item containment check is run as a plain call, so its
	 * inner asserts fire only when assertions are enabled.
	 */
	public static void deleteFromDbAndCaches(AbstractHibUConcept ahuc) {
		assertContainment_ItemsMDValueOrder(ahuc);
		ahuc.deleteFromDbAndCaches_forUndoOrTesting();
	}

	/**
	 * Queues work for executePostActions rather than running it now.
	 */
	public void postExecute(Runnable runnable) {
		fPostExecuteRunnables.add(runnable);
	}

	// ////////////////////
	// // HELPER METHODS, private static
	// ////////////////////

	private static boolean assertContainment_ItemsMDValueOrder(AbstractHibUConcept ahuc) {
		assertContainment_Items(ahuc);
		return true;
	}

	private static boolean assertNonContainment_ItemsAndMDValueOrder(AbstractHibUConcept ahuc) {
		assertNonContainment_Items(ahuc);
		return true;
	}

	/**
	 * For an Item, both its MDObject owner's active items and its MDVal owner, if not null, must
	 * contain it. Non-Items pass.
	 */
	private static boolean assertContainment_Items(AbstractHibUConcept ahuc) {
		assert notItem(ahuc) || mdoContainsItem(ahuc);
		assert notItem(ahuc) || mdvalNullOrContainsItem(ahuc);
		return true;
	}

	private static boolean notItem(AbstractHibUConcept ahuc) {
		return !(ahuc instanceof Item);
	}

	/**
	 * The opposite of assertContainment_Items: a retired Item must be absent from its MDObject
	 * owner's active items and from any MDVal owner.
	 */
	private static void assertNonContainment_Items(AbstractHibUConcept ahuc) {
		assert notItem(ahuc) || !mdoContainsItem(ahuc);
		assert notItem(ahuc) || mdvalNullOrNotContainsItem(ahuc);
	}

	/**
	 * A null MDVal owner counts as not containing the item.
	 */
	private static boolean mdvalNullOrNotContainsItem(AbstractHibUConcept ahuc) {
		MDVal owner = ((Item) ahuc).getOwner();
		return owner == null || !owner.containsActiveItem((Item) ahuc);
	}

	/**
	 * A null MDVal owner counts as containing the item, so an Item without one passes.
	 */
	private static boolean mdvalNullOrContainsItem(AbstractHibUConcept ahuc) {
		MDVal owner = ((Item) ahuc).getOwner();
		return owner == null || owner.containsActiveItem((Item) ahuc);
	}

	/**
	 * Throws NullPointerException if the Item has no MDObject owner.
	 */
	private static boolean mdoContainsItem(AbstractHibUConcept ahuc) {
		try {
			return ((Item) ahuc).getMdObjectOwner().getAllActiveItems().contains(
					ahuc);
		} catch (NullPointerException npe) {
			throw npe;
		}
	}

	/**
	 * Runs UndoStack_Test with the JUnit text runner.
	 */
	public static void main(String[] args) {
		TestRunner.run(UndoStack_Test.class);
	}

	/**
	 * Exercises cursor and unit counting with empty units only, so every undo and redo succeeds
	 * without touching any concept.
	 */
	public static class UndoStack_Test extends OMTestCase implements
			CamelotTest {

		public UndoStack fUndoStack;

		public UndoStack_Test(String s) {
			super(s);
			UndoStack.class.toString();
		}

		@Override
		public void postSetUp() throws Exception {
			fUndoStack = new UndoStack();
		}

		/**
		 * Runs the test body through ApiAction.execute, which the asserts in undoOneWriteSession
		 * and redoOneWriteSession expect for an open write session.
		 */
		public void test_1() throws ExtendedException {
			ApiAction.execute(new Command() {
				public Object execute() {
					do_Test_1();
					return null;
				}
			});
		}

		private void do_Test_1() {
			assertNotNull(fUndoStack);
			assertEquals(0, fUndoStack.fOneBeyondCurrent);
			assertEquals(0, fUndoStack.fUndoUnits.size());
			assertFalse(fUndoStack.canUndo());
			boolean undone0 = fUndoStack.undoOneWriteSession();
			assertFalse(fUndoStack.canUndo());
			assertFalse(undone0);
			assertEquals(0, fUndoStack.fOneBeyondCurrent);

			fUndoStack.addPendingUndoUnitToStack();
			assertTrue(fUndoStack.canUndo());
			assertEquals(1, fUndoStack.fOneBeyondCurrent);
			assertEquals(1, fUndoStack.fUndoUnits.size());
			fUndoStack.addPendingUndoUnitToStack();
			assertEquals(2, fUndoStack.fOneBeyondCurrent);
			assertTrue(fUndoStack.canUndo());
			boolean undone1 = fUndoStack.undoOneWriteSession();
			assertTrue(undone1);
			assertEquals(1, fUndoStack.fOneBeyondCurrent);
			assertEquals(2, fUndoStack.fUndoUnits.size());
			assertTrue(fUndoStack.canRedo());
			boolean redone0 = fUndoStack.redoOneWriteSession();
			assertTrue(redone0);
			assertEquals(2, fUndoStack.fOneBeyondCurrent);
			//trying to redo beyond top
			boolean redone2 = fUndoStack.redoOneWriteSession();
			assertFalse(redone2);
			assertEquals(2, fUndoStack.fOneBeyondCurrent);
			assertEquals(2, fUndoStack.fUndoUnits.size());

			fUndoStack.addPendingUndoUnitToStack();
			assertEquals(3, fUndoStack.fOneBeyondCurrent);
			assertEquals(3, fUndoStack.fUndoUnits.size());
			// undo 2
			fUndoStack.undoOneWriteSession();
			assertEquals(2, fUndoStack.fOneBeyondCurrent);
			assertEquals(3, fUndoStack.fUndoUnits.size());
			//undo 1
			fUndoStack.undoOneWriteSession();
			assertEquals(1, fUndoStack.fOneBeyondCurrent);
			boolean undone3 = fUndoStack.undoOneWriteSession();
			//undo 0 - nothing left
			assertTrue(undone3);
			assertEquals(0, fUndoStack.fOneBeyondCurrent);
			assertEquals(3, fUndoStack.fUndoUnits.size());

			// adding a new unit discards the redoable ones
			fUndoStack.addPendingUndoUnitToStack();
			assertEquals(1, fUndoStack.fOneBeyondCurrent);
			assertEquals(1, fUndoStack.fUndoUnits.size());
			//nothing to redo now!
			assertFalse(fUndoStack.canRedo());
			boolean redone3 = fUndoStack.redoOneWriteSession();
			assertFalse(redone3);
			assertEquals(1, fUndoStack.fOneBeyondCurrent);
			assertEquals(1, fUndoStack.fUndoUnits.size());
		}

	}

	/**
	 * Records a concept that was live when recorded, so undo deletes it and redo re-creates it.
	 */
	private static class CreatedUndoable extends HibUConceptUndoable {
		CreatedUndoable(AbstractHibUConcept ahuc) {
			super(ahuc);
			assert !ahuc.isRetired();
			assert !ahuc.isRetiredByOwner();
		}

		public boolean undo() {
			AbstractHibUConcept ahuc = getHibUConcept();
			// After deletion the UID wrapper can no longer find the concept, so the wrapper is
			// swapped for one holding the concept object itself. The redo comparator and getSSWs
			// then read that wrapper.
			deleteFromDbAndCaches(ahuc);
			setSSW(new EmptyConceptSessionSafeWrapper(ahuc));
			return true;
		}

		/**
		 * The Item must be absent from its owners before re_create and present afterwards. The
		 * concept is saved in the current write session and wrapped by UID again.
		 */
		public boolean redo() {
			AbstractHibUConcept ahuc = getHibUConcept();
			assertNonContainment_ItemsAndMDValueOrder(ahuc);
			ahuc.re_create();
			assertContainment_ItemsMDValueOrder(ahuc);
			PersistenceUtil.getWriteSession().saveOrUpdate(ahuc);
			setSSW(new UIDSessionSafeWrapper(ahuc));
			return true;
		}
	}

	/**
	 * Records a concept retired as part of its owner's retirement; undo clears the owner flag and
	 * unretires, redo sets it again and retires.
	 */
	private static class RetiredByOwnerUndoable extends HibUConceptUndoable {
		public RetiredByOwnerUndoable(AbstractHibUConcept hibUConcept) {
			super(hibUConcept);
			assert hibUConcept.isRetiredByOwner();
		}

		public boolean undo() {
			AbstractHibUConcept ahuc = getHibUConcept();
			assert ahuc.isRetiredByOwner();
			assert assertContainment_ItemsMDValueOrder(ahuc);
			ahuc.setRetiredByOwner(false);
			ahuc.unretire();
			assertContainment_ItemsMDValueOrder(ahuc);
			PersistenceUtil.getWriteSession().saveOrUpdate(ahuc);
			return true;
		}

		public boolean redo() {
			AbstractHibUConcept ahuc = getHibUConcept();
			assertContainment_ItemsMDValueOrder(ahuc);
			assert ahuc != null;
			assert !ahuc.isRetiredByOwner();
			// The owner flag is set before re_retire so the concept ends up flagged retired by
			// owner, which the following assert checks.
			ahuc.setRetiredByOwnerForRedo(true);
			ahuc.re_retire(); // should set it as retiredByOwner
			assertContainment_ItemsMDValueOrder(ahuc);
			assert ahuc.isRetiredByOwner();
			PersistenceUtil.getWriteSession().saveOrUpdate(ahuc);
			return true;
		}

		/**
		 * Two retired-by-owner undoables are equal when they wrap equal
		 * session safe wrappers.
		 */
		@Override
		public boolean equals(Object obj) {
			// Anything other than another RetiredByOwnerUndoable is unequal, even a different
			// undoable kind with the same wrapper.
			if (obj instanceof RetiredByOwnerUndoable) {
				RetiredByOwnerUndoable otherRocu = (RetiredByOwnerUndoable) obj;
				return otherRocu.getSSW().equals(this.getSSW());
			}
			return false;
		}
	}

	/**
	 * Records a concept retired directly. Undo unretires it, and its Item must reappear in its
	 * owners. Redo retires it again, and the Item must then be absent.
	 */
	private static class RetiredUndoable extends HibUConceptUndoable {
		RetiredUndoable(AbstractHibUConcept hibUConcept) {
			super(hibUConcept);
			assert !hibUConcept.isRetiredByOwner();
		}

		public boolean undo() {
			AbstractHibUConcept ahuc = getHibUConcept();
			assert ahuc != null;
			assert !ahuc.isRetiredByOwner();
			assert assertNonContainment_ItemsAndMDValueOrder(ahuc);
			ahuc.unretire();
			assert assertContainment_ItemsMDValueOrder(ahuc);
			PersistenceUtil.getWriteSession().saveOrUpdate(ahuc);
			return true;
		}

		public boolean redo() {
			AbstractHibUConcept ahuc = getHibUConcept();
			assertContainment_Items(ahuc);
			ahuc.re_retire();
			assertNonContainment_Items(ahuc);
			assert !ahuc.isRetiredByOwner();
			PersistenceUtil.getWriteSession().saveOrUpdate(ahuc);
			return true;
		}
	}

	/**
	 * Holds the wrapper through which an undoable reaches its concept, so each operation finds it
	 * in the current session. It starts as a UID wrapper, and subclasses may replace it during
	 * undo or redo.
	 */
	private static abstract class HibUConceptUndoable implements Undoable {
		private SessionSafeWrapperIfc fSSW;

		HibUConceptUndoable(AbstractHibUConcept ahuc) {
			assert ahuc != null;
			setSSW(new UIDSessionSafeWrapper(ahuc));
		}

		/**
		 * Logs a warning and returns null when the wrapper cannot find the concept; callers then
		 * handle the null.
		 */
		protected AbstractHibUConcept getHibUConcept() {
			AbstractHibUConcept hibUConcept = getSSW().getHibUConcept();
			if (hibUConcept == null) {
				LOGGER.warn("HibUConcept null for "
					+ Utilities.getShortName(getSSW().getHibConceptClass()));
			}
			return hibUConcept;
		}

		protected void setSSW(SessionSafeWrapperIfc sw) {
			fSSW = sw;
		}

		protected SessionSafeWrapperIfc getSSW() {
			return fSSW;
		}

		Class getHibConceptClass() {
			return getSSW().getHibConceptClass();
		}

		/**
		 * Strips the class-name suffix, so a CreatedUndoable prints as "Created;" followed by its
		 * concept.
		 */
		@Override
		public String toString() {
			String localClassName = Utilities.getLocalClassName(this);
			String UNDOABLE = "Undoable";
			assert localClassName.endsWith(UNDOABLE);
			String localName = localClassName.substring(0, localClassName
					.lastIndexOf(UNDOABLE));
			return localName + ";" + getHibUConcept();
		}
	}

	private static interface Undoable {
		boolean undo();

		boolean redo();
	}

	/**
	 * Static helpers only; the private constructor asserts false if it is ever called.
	 */
	public static class UndoUtil {
		private UndoUtil() {
			assert false;
		}

		/**
		 * Removes from the end down to the given index so earlier indexes do not shift. Example:
		 * three units with oneBeyondCurrent 1 removes indexes 2 and 1, leaving unit 0. An index at
		 * or beyond the size removes nothing.
		 */
		public static void removeAllBeyond(List undoUnits, int oneBeyondCurrent) {
			for (int idx = (undoUnits.size() - 1); idx >= oneBeyondCurrent; idx--) {
				undoUnits.remove(idx);
			}
		}

		/**
		 * Maps each undoable of a unit to its current wrapper, in unit order. That is the form
		 * handed to the write session for callbacks.
		 */
		private static List getSSWs(List undoUnit) {
			assert (CollectionUtil.allMembersAreInstances(undoUnit,
					HibUConceptUndoable.class));
			List retVal = CollectionUtil.mapElements(undoUnit, new ElementMapper() {
				public Object map(Object o) {
					return ((HibUConceptUndoable) o).getSSW();
				}
			});
			return retVal;
		}
	}

}
