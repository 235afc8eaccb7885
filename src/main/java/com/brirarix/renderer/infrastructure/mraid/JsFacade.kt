/*
 * Holds script text that defines a global mraid object. Its methods forward to the Kotlin bridge
 * named by className. Its call function dispatches events pushed from Kotlin to the callbacks the
 * page has registered. className is written into the script, so it must match the name the bridge
 * object is registered under on the WebView.
 */
package com.brirarix.renderer.infrastructure.mraid

object JsFacade {
    const val className = "JsAdInterface"
    /**
     * Each event name holds one callback, so addEventListener replaces any earlier callback.
     * removeEventListener deletes by name and ignores cb. call skips names that have no callback.
     * getMaxSize reports the screen size.
     */
    private val facadeScript = """<script>
    var mraid = {
          callbacks: {},
          call: function(name, param){
            console.log("CALL " + name + " " + this.callbacks[name])
            if(this.callbacks[name] !== undefined){
              this.callbacks[name](param)
            }
          },
          close: function(){
            $className.close();
          },
          open: function(link){
            $className.open(link);
          },
          expand: function(){
            $className.expand();
          },
          addEventListener: function(name, cb){
            console.log("LISTEN " + name + " " + cb)
            this.callbacks[name] = cb // TODO: Adding a listener should overwrite the previous listener? 
          },
          removeEventListener: function(name, cb){
            console.log("DELETED CALL " + name)
            delete this.callbacks[name]
          },
          getState: function(){
            const state = $className.getState()
            console.log("STATE " + state)
            return state
          },
          getVersion: function(){
            return $className.getVersion()
          },
          useCustomClose: function(value){
            $className.useCustomClose(value)
          },
          getScreenSize: function() {
            return { width: $className.getScreenWidth(), height: $className.getScreenHeight() }
          },
          getMaxSize: function() {
            return { width: $className.getScreenWidth(), height: $className.getScreenHeight() }
          },
    }
</script>"""

    /**
     * Returns the same constant text each time, already wrapped in script tags so it can be placed
     * into HTML.
     */
    val facade: String
        get() = facadeScript
}
