// Stand-in for the ButterKnife runtime's Unbinder.
package butterknife;

public interface Unbinder {
    void unbind();
}
