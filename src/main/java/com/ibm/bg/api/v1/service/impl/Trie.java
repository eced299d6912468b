/*
 * A character trie that stores words in lowercase, each tagged with per-id records, and answers
 * prefix lookups in which '?' matches any one character and '*' matches any run of characters. add
 * walks the trie one character at a time and creates any missing node, then merges the entry into
 * the final node's record for that id. lookup walks the pattern the same way; at a wildcard it
 * wraps a subnode in a temporary Trie and recurses, and it prefixes the keys that come back with
 * the characters already consumed. Otherwise cumulateChildren collects every word stored at or
 * below the node reached. Results map a lowercase path to a collection of LeafInfo records.
 */
package com.ibm.bg.api.v1.service.impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Trie {

    /**
     * Each status is its own bit, so a set of statuses is their OR. A leaf keeps the OR of every
     * status it was added with.
     */
    public static final int NONE         = 0x00000000;
    public static final int ACCEPTED     = 0x00000001;
    public static final int STANDARD     = 0x00000002;
    public static final int CANDIDATE    = 0x00000004;
    public static final int DEPRECATED   = 0x00000008;

    /**
     * All four status bits (value 15). status2mask and cumulateChildren treat this value as "no
     * filter".
     */
    public static final int ANY_STATUS = (ACCEPTED | STANDARD | CANDIDATE | DEPRECATED);

    /**
     * Field flags are also single bits. A word that is both the name and the abbreviation of one
     * id ends up with 4|2 = 6.
     */
    public static final int NAME_FIELD           = 0x00000004;
    public static final int ABBR_FIELD           = 0x00000002;
    public static final int ADD_ABBR_FIELD       = 0x00000001;

    /**
     * Class types stored in LeafInfo.classType. Only TERM entries are filtered by status.
     */
    public static final int TERM       = 0;
    public static final int CATEGORY   = 1;

    public static int status2statusType(String status)
    {
        // The match is exact and case-sensitive. Any other string throws IllegalArgumentException,
        // and a null status throws NullPointerException.
        if (status.equals("ACCEPTED"))
            return(ACCEPTED);
        else if (status.equals("STANDARD"))
            return(STANDARD);
        else if (status.equals("CANDIDATE"))
            return(CANDIDATE);
        else if (status.equals("DEPRECATED"))
            return(DEPRECATED);
        else
            throw(new IllegalArgumentException("Illegal status: "+status));
    }

    public static int status2mask(List status)
    {
        //Assume recieved a list of status strings.
        int statusMask = NONE;
        // A null or empty list means no filter.
        if ((status == null) || (status.size() == 0))
            statusMask=ANY_STATUS;
        else
        {
            for (int i=0;i<status.size();i++)
            {
                // For example, ["ACCEPTED","DEPRECATED"] gives 1|8 = 9. A non-String element
                // throws ClassCastException.
                statusMask|=(status2statusType((String)status.get(i)));
            }
        }
        return(statusMask);
    }

    /**
     * The root holds no character. lookup uses setRoot on temporary tries so it can search from a
     * node inside this one.
     */
    private Node root;

    public Trie()
    {
        root = new Node();
    }

    public Node getRoot()
    {
        return root;
    }

    public void setRoot(Node newRoot)
    {
        this.root=newRoot;
    }

    /**
     * Counts calls to add, not distinct words: adding the same word twice counts 2.
     */
    private int size = 0;

    /**
     * Lowercasing makes matching case-insensitive. An empty word is stored on the root itself.
     */
    public void add(String word, int statusType, int fieldType, String id, String name, int classType)
    {
        String lowercaseWord = word.toLowerCase();
        Node curNode = root;
        char[] chars = lowercaseWord.toCharArray();
        for (int i=0; i<chars.length; i++)
        {
            if (curNode.containsChild(chars[i]))
                curNode=curNode.getChildNode(chars[i]);
            else
            {
                Node newNode = new Node();
                newNode.setCh(chars[i]);
                curNode.addChildNode(newNode);
                curNode=newNode;
            }
        }
        // The entry keeps the word in its original case, even though the path through the trie is
        // lowercase.
        curNode.updateLeafInfo(id, name, fieldType, statusType, classType, word);
        this.size++;
    }

    public int size() {
        return size;
    }

    /**
     * Children are keyed by the boxed character. ids stays null until some word ends at this node,
     * so a non-null ids marks the end of a stored word.
     */
    public  class Node
    {
        char ch;
        Map childNodes = new HashMap();
        Map ids;
        public void setCh(char c){ch = c;}
        public char getCh(){return(ch);}
        public boolean containsChild(char c){return(childNodes.containsKey(new Character(c)));}
        public Node getChildNode(char c){return((Node)childNodes.get(new Character(c)));}
        public void addChildNode(Node child){childNodes.put(new Character(child.getCh()),child);}

        /**
         * Records for the same id are merged: the field and status flags accumulate by OR, while
         * the class type, value and name take the latest call's values.
         */
        public void updateLeafInfo(String id, String name, int fieldType, int statusType, int classType, String value)
        {
            if (ids==null)
                ids=new HashMap();
            LeafInfo info;
            if (ids.containsKey(id))
                info=(LeafInfo)ids.get(id);
            else
                info = new LeafInfo();

            info.updateFieldType(fieldType);
            info.updateStatusType(statusType);
            info.setClassType(classType);
            info.setValue(value);
            info.setId(id);
            info.setName(name);
            ids.put(id, info);
        }

        /**
         * Puts an entry for this node and for every descendant into ret, keyed by the path built
         * so far in value.
         */
        public void cumulateChildren(Map ret, String value, int statusMask)
        {
            //Collect my own ids and recurse into all my children
            if (ids!=null)
            {
                // With no filter, the stored value is the HashMap's live values view.
                if (statusMask == ANY_STATUS)
                    ret.put(value, ids.values());
                else
                {
                    //Filter by statusMask
                    List values = new LinkedList();
                    Iterator it = ids.values().iterator();
                    while (it.hasNext())
                    {
                        LeafInfo info = (LeafInfo)it.next();
                        // Non-TERM entries always pass. A TERM passes when it shares at least one
                        // bit with the mask: status 3 passes mask 2 but fails mask 8.
                        if (info.getClassType() == Trie.TERM)
                        {
                            if ((info.getStatusType() & statusMask)==0)
                                continue;
                        }
                        values.add(info);
                    }
                    // A node whose entries are all filtered out gets no key at all.
                    if (values.size()>0)
                        ret.put(value, values);
                }
            }
            Iterator it = childNodes.keySet().iterator();
            while (it.hasNext())
            {
                Character c = (Character)it.next();
                Node child = (Node)childNodes.get(c);
                child.cumulateChildren(ret, value+c, statusMask);
            }
        }
    }

    public  class LeafInfo
    {
        int    statusType = NONE;
        int    fieldType  = NONE;
        int    classType  = -1;
        String value      = "";
        String id         = "";
        String name       = "";

        public void  updateStatusType(int statusType){this.statusType|=statusType;}
        public void  updateFieldType(int fieldType){this.fieldType|=fieldType;}
        public void  setClassType(int classType){this.classType=classType;}
        public void  setValue(String value){this.value=value;}
        public void  setId(String id){this.id=id;}
        public void  setName(String name){this.name=name;}
        public String toString()
        {
            return("VALUE="+value+"; "+"ID="+id+"; "+"Name="+name+"; "+"classType="+classType+"; fieldType="+fieldType+"; statusType="+statusType);
        }
        public int    getClassType(){return(classType);}
        public int    getFieldType(){return(fieldType);}
        public String getId(){return(id);}
        public int    getStatusType(){return(statusType);}
        public String getValue(){return(value);}
        public String getName(){return(name);}
    }

    public Map lookup(String prefix)
    {
        return(lookup(prefix,ANY_STATUS));
    }

    /**
     * Matching is by prefix: every stored word that starts with the pattern is returned. Keys are
     * full lowercase paths.
     */
    public Map lookup(String prefix, int statusMask)
    {
        Map ret = new HashMap();
        // An empty prefix returns an empty map, not every word.
        if (prefix==null || prefix.length()==0)
            return(ret);
        prefix = prefix.toLowerCase();
        Node curNode = root;
        char[] chars = prefix.toCharArray();
        for (int i=0; i<chars.length; i++)
        {
            // For words cat, cats and cot, "c?t" tries children a and o, looks up "t" under each,
            // and returns cat, cats and cot.
            if (chars[i]=='?')
            {
                //wild card for single character
                Iterator it = curNode.childNodes.keySet().iterator();
                while (it.hasNext())
                {
                    Character c = (Character)it.next();
                    Node child = (Node)curNode.childNodes.get(c);
                    Trie childTrie = new Trie();
                    childTrie.setRoot(child);
                    // When '?' is the last character, "*" collects everything under the child, the
                    // child included. The keys come back relative to the child.
                    Map childMap = childTrie.lookup((i==(chars.length-1)) ? "*" : prefix.substring(i+1), statusMask);
                    Iterator k = childMap.keySet().iterator();
                    while (k.hasNext())
                    {
                        String childVal = (String)k.next();
                        ret.put(prefix.substring(0,i)+c+childVal, childMap.get(childVal));
                    }
                }
                return(ret);
            }
            else if ((chars[i]=='*') && (i==(chars.length-1)))
            {
                prefix = prefix.substring(0,prefix.length()-1);
                break;
            }
            else if (chars[i]=='*')
            {
                // Zero characters matched: the rest of the pattern is looked up from the current
                // node.
                Trie localTrie = new Trie();
                localTrie.setRoot(curNode);
                Map localMap = localTrie.lookup(prefix.substring(i+1), statusMask);
                Iterator k = localMap.keySet().iterator();
                while (k.hasNext())
                {
                    String childVal = (String)k.next();
                    ret.put(prefix.substring(0,i)+childVal, localMap.get(childVal));
                }

                // One character is consumed and the star is kept. For "c*t", the word cart is
                // reached via a, then r, before the remaining "t" matches. A word reached by more
                // than one expansion is just put again under the same key.
                Iterator it = curNode.childNodes.keySet().iterator();
                while (it.hasNext())
                {
                    Character c = (Character)it.next();
                    Node child = (Node)curNode.childNodes.get(c);
                    Trie childTrie = new Trie();
                    childTrie.setRoot(child);
                    Map childMap = childTrie.lookup("*"+prefix.substring(i+1), statusMask);
                    Iterator k1 = childMap.keySet().iterator();
                    while (k1.hasNext())
                    {
                        String childVal = (String)k1.next();
                        ret.put(prefix.substring(0,i)+c+childVal, childMap.get(childVal));
                    }
                }
                return(ret);
            }
            else
            {
                // A literal character with no matching child means no match, so the map returned
                // is empty.
                if (curNode.containsChild(chars[i]))
                    curNode=curNode.getChildNode(chars[i]);
                else
                    return(ret);
            }
        }
        // Here prefix is exactly the path that was walked, with any trailing star already removed.
        curNode.cumulateChildren(ret, prefix, statusMask);
        return(ret);
    }
}
