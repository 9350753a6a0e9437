// Stand-in for a library item sorted by name in app/util/SortComparator kind 2 (its library is not known; not in any served jar).
package shared;

public class NamedItem {
    public String name;
}
