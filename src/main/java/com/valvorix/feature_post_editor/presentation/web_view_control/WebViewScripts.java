/*
 * Builds JavaScript URL strings for the editor web view; saveDraftScript yields a function that
 * dispatches a bubbling androidSaveDraft event on window.
 */
package com.valvorix.feature_post_editor.presentation.web_view_control;

public final class WebViewScripts {

    /**
     * The javascript: prefix makes the string run as script when loaded as a URL, instead of
     * navigating anywhere.
     */
    private final String wrapScript(String script) {
        return "javascript:" + script;
    }

    public final String saveDraftScript() {
        return this.wrapScript("(function() {\n                    window.dispatchEvent(new Event('androidSaveDraft',  {\n                        bubbles: true,\n                    }))\n            })()");
    }
}
