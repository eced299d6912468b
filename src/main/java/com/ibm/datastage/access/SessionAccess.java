package com.ibm.datastage.access;

import com.ascential.acs.security.auth.SessionService;
import com.ascential.acs.security.auth.SessionServiceFactory;
import com.ascential.asb.util.security.SessionObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;

/**
 * This is a common class that uses ACS methods to extract WEP sessionId
 */
public class SessionAccess
{
	/** Session Id */
	private String m_SessionId = null;


	/**
	 * Returns the sessionId, obtaining it from the ACS session service
	 * on first use.
	 * @return the sessionId
	 * @exception DSException if the session cannot be obtained
	 */
	public String getSessionId () throws DSException
	{
		// Cached only after a non-null id is found. A failed lookup leaves the field null, so the
		// next call tries again.
		if ( m_SessionId == null )
		{
			/* extract WEP session Id */
			try
			{
				SessionServiceFactory factory = new SessionServiceFactory();
				if ( factory != null )
				{
					SessionService sService = factory.getImplementation();
					if ( sService != null )
					{
						SessionObject sessObj = sService.getSession();
						if ( sessObj != null )
						{
							m_SessionId = sessObj.getId().getId();
						}
					}
				}
			}
			catch (Exception e)
			{
				// Any failure from the session service is wrapped with the cause attached. A null
				// service, session or id reaches the same message without a cause.
				throw new DSException(Messages.getString("SessionAccess_UNABLE_OBTAIN_SESSION"), e); //$NON-NLS-1$
			}
			if ( m_SessionId == null )
			{
				throw new DSException(Messages.getString("SessionAccess_UNABLE_OBTAIN_SESSION")); //$NON-NLS-1$
			}
		}
		return m_SessionId;
	}
}
