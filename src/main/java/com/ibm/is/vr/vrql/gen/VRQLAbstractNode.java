package com.ibm.is.vr.vrql.gen;

import com.ibm.is.vr.vrql.OperatorTokenMap;

public abstract class VRQLAbstractNode implements Node
{
    
    /**
     * Set the token image associated with this node. In some cases this can be obtained by getting the next token.
     */
	protected void setTokenFromParser(VRQLParser parser)
	{
	    // Tokenless nodes keep no image from the parser; other nodes take the image of the token
	    // after parser.token.
	    if (!(this instanceof TokenlessNode))
		{
			Token t = parser.token.next;
			// next is null when no further token has been read; the image set earlier is then
			// kept.
			if (t!=null)
			{
				setTokenImage(t.image);
			}
		}
	}

	/**
	 * Sets the original token image 
	 */
    public void setTokenImage(String tk)
    {
        fTokenImage = tk;
    }

    /**Flag: the expression is negated*/
	boolean not = false;	
	
	/**
	 * Is this a NOT expression.
	 * @return true if the expression is negated; false otherwise 
	 */
	public boolean isNot()
	{
		return not;
	}

	/**
	 * Sets the boolean NOT flag. 
	 * @param not true if the expression is negated; false otherwise
	 */
	public void setNot(boolean not)
	{
		this.not = not;
	}
    
	/**
	 * Toggles the boolean NOT flag.
	 */
	public void toggleNot()
	{
	    setNot(!isNot());
	}
    
	private Token fToken;
    
	public Token getToken()
	{
       return fToken;
	}

    public void setToken(Token tok)
    {
        fToken = tok;
    }
     
    
    private String fTokenImage;
    
    /**
     * Returns the original token image. 
     * @return the token image, or null for a tokenless node without a token
     */
    public String getTokenImage()
    {
        // The image is resolved once and cached, so a later setToken does not change it. The order
        // is: the explicit image, then the token's image, then the operator map, then toString().
        if (fTokenImage == null)
        {
            if (fToken != null)
                fTokenImage = fToken.image;
            else if (!(this instanceof TokenlessNode))
            {
                fTokenImage = OperatorTokenMap.getInstance().getToken(this);
                if (fTokenImage == null)
                    fTokenImage = toString();
            }
        }
        return fTokenImage;
    }
    
    public boolean hasChildren()
    {
        return jjtGetNumChildren() > 0;
    }
	
}
