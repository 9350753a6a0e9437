package app.ping;

// STAGING ONLY: stands in for src/main/java/app/ping/PingFragment.java while that file is on the
// exclusion list (MainActivity names it); deleted when it compiles.
public class PingFragment extends androidx.fragment.app.Fragment {
}
