/*
 * Runs Android runtime permission requests for an Activity or Fragment host and reports the
 * outcome by reflectively calling a host method whose annotation value equals the request code. A
 * request is built with forActivity or forFragment, then setPermissions and setRequestCode, then
 * request(). When nothing needs asking, the ApiCode method runs at once. Otherwise the host's
 * permission callback must pass the system answer into onActivityPermissionsResult or
 * onFragmentPermissionsResult, which picks the Denied, ApiVersion or ApiCode method.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valmelia.library.im.uikit.support.permission.BaseMPermission;

import app.annotation.ApiCode;
import app.annotation.ApiVersion;
import app.annotation.Denied;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请工具类
 */

public class PermissionHelper extends BaseMPermission {
    public Object host;

    /**
     * Both are read by request(). requestCode stays 0 if never set, in which case only annotations
     * with value 0 match.
     */
    public String[] permissions;
    public int requestCode;

    public PermissionHelper(Object host) {
        this.host = host;
    }

    public static PermissionHelper forActivity(Activity activity) {
        return new PermissionHelper(activity);
    }

    public static PermissionHelper forFragment(Fragment fragment) {
        return new PermissionHelper(fragment);
    }

    public static void onActivityPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        dispatchPermissionResult(activity, requestCode, permissions, grantResults);
    }

    public static void onFragmentPermissionsResult(Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        dispatchPermissionResult(fragment, requestCode, permissions, grantResults);
    }

    /**
     * permissions[i] pairs with grantResults[i]. An empty grantResults means the request was
     * interrupted and runs the Denied handler.
     */
    public static void dispatchPermissionResult(Object object, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length == 0) {
            invokeDenied(object, requestCode);
            return;
        }
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            int grantResult = grantResults[i];
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                // Assumes permissions has at least as many entries as grantResults. For example,
                // results {GRANTED, DENIED} for {A, B} collect only B.
                deniedPermissions.add(permissions[i]);
            }
        }
        if (deniedPermissions.size() > 0) {
            // With at least one denial, the ApiVersion method runs when isShowRationale holds for
            // the denied list, and the Denied method runs otherwise. The ApiCode method runs only
            // when every entry was granted.
            if (isShowRationale(getActivity(object), deniedPermissions)) {
                invokeGranted(object, requestCode);
            } else {
                invokeDenied(object, requestCode);
            }
        } else {
            invokeWithoutPermissions(object, requestCode);
        }
    }

    public static void invokeDenied(Object object, int requestCode) {
        Method method = findAnnotatedMethod(object.getClass(), Denied.class, requestCode);
        if (method != null) {
            invokeAnnotated(object, method);
        }
    }

    public static void invokeGranted(Object object, int requestCode) {
        Method method = findAnnotatedMethod(object.getClass(), ApiVersion.class, requestCode);
        if (method != null) {
            invokeAnnotated(object, method);
        }
    }

    public static void invokeWithoutPermissions(Object object, int requestCode) {
        Method method = findAnnotatedMethod(object.getClass(), ApiCode.class, requestCode);
        if (method != null) {
            invokeAnnotated(object, method);
        }
    }

    public static <A extends Annotation> Method findAnnotatedMethod(Class clazz, Class<A> annotation, int requestCode) {
        // 在当前类中查找带有该注解且请求码匹配的方法
        for (Method method : clazz.getDeclaredMethods()) {
            // getDeclaredMethods covers only methods declared in this exact class, not inherited
            // ones, and its order is unspecified. If two methods share the same annotation and
            // value, either may be chosen. A null result means nothing is invoked.
            if (method.getAnnotation(annotation) != null && matchesRequestCode(method, annotation, requestCode)) {
                return method;
            }
        }
        return null;
    }

    public static boolean matchesRequestCode(Method method, Class annotation, int requestCode) {
        // The annotation type decides which value() is read, and any other annotation class never
        // matches. getAnnotation is non-null here because findAnnotatedMethod checks it first.
        if (annotation.equals(Denied.class)) {
            Denied deniedMethod = method.getAnnotation(Denied.class);
            return requestCode == deniedMethod.value();
        } else if (annotation.equals(ApiCode.class)) {
            ApiCode apiCode = method.getAnnotation(ApiCode.class);
            return requestCode == apiCode.value();
        } else if (annotation.equals(ApiVersion.class)) {
            ApiVersion apiVersion = method.getAnnotation(ApiVersion.class);
            return requestCode == apiVersion.value();
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestRuntimePermissions(Object object, int requestCode, String[] permissions) {
        // When isOverMarshmallow is false, no request is made and the ApiCode method runs as if
        // all permissions were granted.
        if (!isOverMarshmallow()) {
            invokeWithoutPermissions(object, requestCode);
            return;
        }
        List<String> deniedPermissions
                = findDeniedPermissions(getActivity(object), permissions);
        // Only the permissions that findDeniedPermissions reports are requested, so already
        // granted ones are not asked again. A null or empty list goes straight to the ApiCode
        // method.
        if (deniedPermissions != null && deniedPermissions.size() > 0) {
            if (object instanceof Activity) {
                ((Activity) object).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]),
                        requestCode);
            } else if (object instanceof Fragment) {
                ((Fragment) object).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]),
                        requestCode);
            } else {
                // A host that is neither an Activity nor a Fragment fails here, but only when
                // something still needs requesting.
                throw new IllegalArgumentException(object.getClass().getName() + " is not supported");
            }
        } else {
            invokeWithoutPermissions(object, requestCode);
        }
    }

    public static void invokeAnnotated(Object object, Method method) {
        invokeMethod(object, method);
    }

    public static void invokeMethod(Object object, Method method, Object... args) {
        try {
            if (method != null) {
                // setAccessible lets private annotated methods be called. invokeAnnotated passes
                // no args, so annotated methods must declare no parameters.
                boolean isAccessible = method.isAccessible();
                // 如果无法直接访问，将其设置为可访问，否则会出现IllegalAccessException
                if (!isAccessible) {
                    method.setAccessible(true);
                }
                method.invoke(object, args);
            }
        } catch (InvocationTargetException e) {
            // An exception thrown by the annotated method arrives wrapped in
            // InvocationTargetException and is only printed, so it never reaches the caller.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public PermissionHelper setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void request() {
        requestRuntimePermissions(host, requestCode, permissions);
    }

    public PermissionHelper setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

}
