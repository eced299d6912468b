package com.evdalio.ontology.refactoring;

import com.evdalio.ontology.editor.dialogs.PostActionImpactDialog;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.Impact;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Do refactoring operations (like merging 2 classes, merging 2 functions, etc.).
 */
public class RefactoringRunner {

  private static final Logger LOGGER = ULog.getLogger(RefactoringRunner.class);

  private static final CheckOutActionType NOT_NEEDED = new CheckOutActionType("not needed");
  private static final CheckOutActionType DONE = new CheckOutActionType("done");
  private static final CheckOutActionType CANCELED = new CheckOutActionType("canceled");

  public RefactoringRunner() {

  }

  /**
   * Execute the refactoring operation.
   * @param parentFrame The dialog to be menu-modal. Null allowed. 
   * @param operation The specific refactoring operation to be performed. See {@link PropertyMerger}
   */
  public static void execute(JFrame parentFrame, AbstractRefactoringOperation operation) {
    CheckOutActionType userChoice = NOT_NEEDED;
  
    if (userChoice != CANCELED && userChoice != DONE) {
      assert (userChoice == NOT_NEEDED);
      performAndEvaluateImpact(operation, parentFrame);
    } // NOT_NEEDED
  }

  private static void performAndEvaluateImpact(AbstractRefactoringOperation operation, JFrame parentFrame) {
    try {
      // The impact is evaluated, which may undo the change, before the GUI moves to the result.
      Impact impact = performOperation(operation);
      evaluateImpact(impact, parentFrame);
      
      operation.postOperationGuiAction(ProjectUtil.getProjectController());
    } catch (Exception e) {
      // Any failure from the operation, the dialogs or the GUI step goes to the shared handler and
      // is not rethrown.
      ExceptionHandler.handle(e);
    }
  }

  /**
   * For Junit testing only!
   * 
   * Perform the operation, do NOT show any GUI specific windows such as post action impact.
   * @param operation 
   * @return
   * @throws ExtendedException
   */
  public static Impact testing_performOperation(AbstractRefactoringOperation operation) throws ExtendedException {
    assert UTestCase.isTestEnvRunning();

    return performOperation(operation);
  }

  private static Impact performOperation(AbstractRefactoringOperation operation) throws ExtendedException {
    // An ExtendedException is logged and rethrown unchanged. Any other throwable, including
    // Errors, is logged and wrapped in a RuntimeException.
    try {
      Impact impact = operation.perform();
      return impact;
    } catch (ExtendedException e) {
      LOGGER.error("", e);
      throw e;
    } catch (Throwable e) {
      LOGGER.error("", e);
      throw new RuntimeException(e);
    }
  }

  private static void evaluateImpact(Impact impact, JFrame parentFrame) throws ExtendedException {
    assert (impact != null);
    // With nothing deleted and nothing made invalid, the change stands without asking the user.
    if (impact.getDeleted().isEmpty() && impact.getInvalid().isEmpty()) {
      JOptionPane.showMessageDialog(parentFrame, "Refactoring Performed", "Success", JOptionPane.INFORMATION_MESSAGE);
    } else {
      //Undo the operation, since the user has not yet confirmed it.
      OMTestCase.undoForTesting();

      // The change was undone before the dialog, so the user decides on an unapplied operation.
      // Any answer other than yes leaves it undone.
      int answer = PostActionImpactDialog.confirm(parentFrame, impact);

      //Confirmed by user - so redo
      if (answer == JOptionPane.YES_OPTION) {
        OMTestCase.redoForTesting();
      }
    }
  }

  private static class CheckOutActionType extends AbstractTypesafeConstant {

    CheckOutActionType(String name) {
      super(name);
    }
  }
}
