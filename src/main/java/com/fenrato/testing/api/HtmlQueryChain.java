/*
 * Holds a query as an ordered list of links, each link itself a list of clauses, and exposes it as
 * a List by delegating to an internal ArrayList. Links added through addLink and the factories are
 * copied, so the chain owns those lists and can append to the last one in place. The plain List
 * methods store and return the caller's or the internal lists directly. Equality and hash code
 * follow the List contract, so a chain equals any list that holds equal links in the same order.
 */
package com.fenrato.testing.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * This class facilitates manipulation of HTML query chains.
 */
class HtmlQueryChain implements List<List<HtmlQueryClause>> {
    /**
     * Owned link lists; addClauseToLastLink changes the last one in place.
     */
    List<List<HtmlQueryClause>> mLinks = new ArrayList<List<HtmlQueryClause>>();

    static HtmlQueryChain create() {
        return new HtmlQueryChain();
    }
    
    /**
     * Copies each link list but shares the clause objects themselves.
     */
    static HtmlQueryChain createFromChain(HtmlQueryChain chain) {
        if(chain == null) throw new NullPointerException("chain may not be null");
        HtmlQueryChain newChain = HtmlQueryChain.create();
        for(List<HtmlQueryClause> link : chain) {
            newChain.addLink(link);
        }
        
        return newChain;
    }
    
    private HtmlQueryChain() { }
    
    /**
     * Copying keeps later changes to the caller's list from altering this chain, and lets
     * addClauseToLastLink append without touching the caller's list.
     */
    void addLink(List<HtmlQueryClause> link) {
        // Store a copy of the link.
        mLinks.add(new ArrayList<HtmlQueryClause>(link));
    }
    
    void addNewLinkWithClause(HtmlQueryClause clause) {
        if(clause == null) throw new NullPointerException("clause may not be null");
        List<HtmlQueryClause> newLink = new ArrayList<HtmlQueryClause>();
        newLink.add(clause);
        addLink(newLink);
    }
    
    void addClauseToLastLink(HtmlQueryClause clause) {
        // An empty chain gets a new one-clause link; otherwise the clause joins the last link, so
        // adding a and then b to an empty chain gives [[a, b]].
        if(mLinks.size() == 0) {
            // No links exist yet.
            addNewLinkWithClause(clause);
        }
        else {
            mLinks.get(mLinks.size() - 1).add(clause);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to ArrayList equality, which accepts any List, including another
        // HtmlQueryChain, and compares the links one by one.
        return mLinks.equals(obj);
    }

    @Override
    public int hashCode() {
        return mLinks.hashCode();
    }

    @Override
    public boolean add(List<HtmlQueryClause> htmlQueryClauses) {
        // Unlike addLink, this stores the given list itself rather than a copy, after rejecting a
        // null list or null clauses; the other add methods make no checks.
        if(htmlQueryClauses == null) throw new NullPointerException("htmlQueryClauses may not be null");
        if(htmlQueryClauses.contains(null)) throw new IllegalArgumentException("htmlQueryClauses may not contain null");
        return mLinks.add(htmlQueryClauses);
    }

    @Override
    public void add(int index, List<HtmlQueryClause> htmlQueryClauses) {
        mLinks.add(index, htmlQueryClauses);
    }

    @Override
    public boolean addAll(int index, Collection<? extends List<HtmlQueryClause>> links) {
        return mLinks.addAll(index, links);
    }

    @Override
    public boolean addAll(Collection<? extends List<HtmlQueryClause>> links) {
        return mLinks.addAll(links);
    }

    @Override
    public void clear() {
        mLinks.clear();
    }

    @Override
    public boolean contains(Object o) {
        return mLinks.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return mLinks.containsAll(collection);
    }

    @Override
    public List<HtmlQueryClause> get(int index) {
        // Returns the stored link itself, so changes made through it change the chain.
        return mLinks.get(index);
    }

    @Override
    public int indexOf(Object o) {
        return mLinks.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return mLinks.isEmpty();
    }

    @Override
    public Iterator<List<HtmlQueryClause>> iterator() {
        return mLinks.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return mLinks.lastIndexOf(o);
    }

    @Override
    public ListIterator<List<HtmlQueryClause>> listIterator() {
        return mLinks.listIterator();
    }

    @Override
    public ListIterator<List<HtmlQueryClause>> listIterator(int index) {
        return mLinks.listIterator(index);
    }

    @Override
    public List<HtmlQueryClause> remove(int index) {
        return mLinks.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        return mLinks.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return mLinks.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return mLinks.retainAll(collection);
    }

    @Override
    public List<HtmlQueryClause> set(int index, List<HtmlQueryClause> htmlQueryClauses) {
        return mLinks.set(index, htmlQueryClauses);
    }

    @Override
    public int size() {
        return mLinks.size();
    }

    @Override
    public List<List<HtmlQueryClause>> subList(int fromIndex, int toIndex) {
        return mLinks.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return mLinks.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return mLinks.toArray(array);
    }
}
