/*
 * A page that shows its own loading, content and error states while a request runs.
 */
package layout;

public interface InitLayout {
    void showLoading();

    void showContent();

    void showError();
}
