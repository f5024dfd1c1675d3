/* Stand-in for PermissionsDispatcher (not served by any registry here): a pending permission request that a rationale dialog either goes on with or drops. */
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
