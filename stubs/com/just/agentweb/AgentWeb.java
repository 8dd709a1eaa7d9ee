/*
 * Replacement for AgentWeb, which the registries don't serve: a real WebView put into the given
 * parent, with only the members that the app calls. It is its own builder.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Method;
import java.util.Arrays;

public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView mWebView;
    private ViewGroup mParent;
    private ViewGroup.LayoutParams mLayoutParams;
    private SecurityType mSecurityType = SecurityType.DEFAULT_CHECK;
    private boolean mInterceptUnknownUrl;
    private AbsAgentWebSettings mSettings;

    private AgentWeb(Activity activity) {
        mWebView = new WebView(activity);
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        mParent = parent;
        mLayoutParams = layoutParams;
        return this;
    }

    /** No progress bar: this replacement shows none anyway. */
    public AgentWeb closeIndicator() {
        return this;
    }

    public AgentWeb setSecurityType(SecurityType securityType) {
        mSecurityType = securityType;
        return this;
    }

    public AgentWeb interceptUnkownUrl() {
        mInterceptUnknownUrl = true;
        return this;
    }

    public AgentWeb setAgentWebWebSettings(AbsAgentWebSettings settings) {
        mSettings = settings;
        return this;
    }

    public AgentWeb createAgentWeb() {
        mParent.addView(mWebView, mLayoutParams);
        if (mInterceptUnknownUrl) {
            // Links whose scheme is not http, https or file don't leave the page.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return !Arrays.asList("http", "https", "file").contains(request.getUrl().getScheme());
                }
            });
        }
        // Without a setAgentWebWebSettings call, mSettings is null and this throws, whereas real
        // AgentWeb falls back to its default settings.
        mSettings.toSetting(mWebView);
        mSettings.bindAgentWebSupport(this);
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public class JsInterfaceHolder {
        /** Under STRICT_CHECK only an object with a @JavascriptInterface method is taken. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (mSecurityType == SecurityType.STRICT_CHECK) {
                boolean annotated = false;
                for (Method method : object.getClass().getMethods()) {
                    annotated |= method.isAnnotationPresent(JavascriptInterface.class);
                }
                if (!annotated) {
                    throw new IllegalArgumentException(name + " has no @JavascriptInterface method");
                }
            }
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }
}
