package webrequests;

// A shell command the page asks the manager to run (WebViewInterface.exec).
public final class ResourceRequest {
    public final String command;

    public ResourceRequest(String command) {
        this.command = command;
    }
}
