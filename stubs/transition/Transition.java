// Stand-in for androidx.transition's Transition as the merged ConsentCallbacks names it (a type only;
// its notification interface is not in the served transition library).
package transition;

public class Transition {
}
