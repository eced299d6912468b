/*
 * Runs one command name with space-joined arguments on a UniSession and gathers every response
 * block into a single buffer. Each call stores the exact command text in lastCommand, which
 * getLastCommand returns and which every error report includes.
 */
package com.ibm.datastage.util.ds4j;

import com.ascential.ds4j.CommandException;
import com.ascential.ds4j.Strings;
import com.ascential.uo4j.uniobjects.UniCommand;
import com.ascential.uo4j.uniobjects.UniCommandException;
import com.ascential.uo4j.uniobjects.UniSession;
import com.ascential.uo4j.uniobjects.UniSessionException;

public class UVCommandWrapper {

  public String commandName = null;
  public String lastCommand = null;

  public UVCommandWrapper (String command) {
    commandName = command;
  }

  public String getName () {
    return commandName;
  }

  public String getLastCommand () {
    return lastCommand;
  }

  /**
   * Returns the command's system return code; a non-null response buffer is appended to, not
   * cleared, so it may already hold text.
   */
  public int call (UniSession uniSession, String args[], StringBuffer response) throws CommandException {
    UniCommand uniCommand = null;
    StringBuffer strCommand = new StringBuffer (commandName);
    StringBuffer strResponse = null;
    if (response != null) {
      strResponse = response;
    } else {
      strResponse = new StringBuffer ("");
    }
    if (args != null) {
      // Example: name LIST with args {A, B} builds "LIST A B"; null args sends the bare name.
      for (int i = 0; i < args.length; i++) {
        strCommand.append (" ").append (args[i]);
      }
    }
    // Stored before execution so getLastCommand and the exceptions below see the text even when
    // exec fails.
    lastCommand = strCommand.toString ();

    try {
      uniCommand = uniSession.command (lastCommand);
      uniCommand.exec ();
      strResponse.append (uniCommand.response ());
      // status 2: more output blocks follow; read them until the status becomes 0
      if (uniCommand.status () == 2) {
        int status = uniCommand.status ();
        while (status != 0) {
          switch (status) {
            case 2 :
              uniCommand.nextBlock ();
              strResponse.append (uniCommand.response ());
              status = uniCommand.status ();
              break;
            // Status 1 cancels the command and reports the output gathered so far.
            case 1 :
              uniCommand.cancel ();
              throw new CommandException (Strings.E_COMMAND_CANCELLED,
                  new Object[] { lastCommand, uniSession.getAccountPath(), strResponse.toString() });
            // Any other nonzero status also cancels, then reports failure.
            default :
              uniCommand.cancel ();
              throw new CommandException (Strings.E_COMMAND_FAILED,
                  new Object[] { lastCommand, uniSession.getAccountPath(), strResponse.toString() });
          } // end switch
        } // end while
      }  // end if
      return uniCommand.getSystemReturnCode ();
    } catch (UniCommandException eUniCommand) {
      // Library exceptions are rewrapped with command text and account path, so callers handle
      // only CommandException.
      throw new CommandException (eUniCommand, lastCommand, uniSession.getAccountPath());
    } catch (UniSessionException eUniSession) {
      throw new CommandException (eUniSession, lastCommand, uniSession.getAccountPath());
    }
  }  // end call


}
