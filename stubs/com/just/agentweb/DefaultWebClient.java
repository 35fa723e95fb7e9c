// Stand-in for AgentWeb's DefaultWebClient (AgentWeb is not served by any registry): only the
// OpenOtherPageWays choice that the app passes to AgentWeb.AgentBuilder.setOpenOtherPageWays.
package com.just.agentweb;

public class DefaultWebClient {
    /** What to do with a link that no web page can show (tel:, market:, an app scheme...). */
    public enum OpenOtherPageWays {
        /** Hand it to the app that handles it. */
        DERECT,
        /** Hand it on too; this stand-in asks nothing. */
        ASK,
        /** Keep it in the page: nothing is opened. */
        DISALLOW
    }
}
