// MRAID 3.0 bridge served in place of the creative's mraid.js. The creative calls window.mraid;
// commands reach the SDK as "mraid://<command>?<params>" navigations, and the SDK calls
// window.mraidbridge to push state and events back.
(function () {
  if (window.mraid) return;

  var state = 'loading';
  var viewable = false;
  var placementType = 'inline';
  var maxSize = { width: 0, height: 0 };
  var screenSize = { width: 0, height: 0 };
  var currentPosition = { x: 0, y: 0, width: 0, height: 0 };
  var defaultPosition = { x: 0, y: 0, width: 0, height: 0 };
  var supported = {};
  var orientationProperties = { allowOrientationChange: true, forceOrientation: 'none' };
  var expandProperties = { width: -1, height: -1, useCustomClose: false, isModal: true };
  var resizeProperties = null;
  var listeners = {};

  function fire(event, args) {
    (listeners[event] || []).slice().forEach(function (listener) {
      try { listener.apply(null, args || []); } catch (e) { }
    });
  }

  function call(command, params) {
    var query = [];
    for (var key in (params || {})) {
      if (params[key] !== undefined && params[key] !== null) {
        query.push(encodeURIComponent(key) + '=' + encodeURIComponent(params[key]));
      }
    }
    window.location.href = 'mraid://' + command + (query.length ? '?' + query.join('&') : '');
  }

  function rect(x, y, width, height) { return { x: x, y: y, width: width, height: height }; }

  window.mraid = {
    getVersion: function () { return '3.0'; },
    addEventListener: function (event, listener) {
      (listeners[event] = listeners[event] || []).push(listener);
    },
    removeEventListener: function (event, listener) {
      if (!listener) { delete listeners[event]; return; }
      listeners[event] = (listeners[event] || []).filter(function (l) { return l !== listener; });
    },
    getState: function () { return state; },
    isViewable: function () { return viewable; },
    getPlacementType: function () { return placementType; },
    getMaxSize: function () { return maxSize; },
    getScreenSize: function () { return screenSize; },
    getCurrentPosition: function () { return currentPosition; },
    getDefaultPosition: function () { return defaultPosition; },
    supports: function (feature) { return supported[feature] === true; },
    getOrientationProperties: function () { return orientationProperties; },
    setOrientationProperties: function (properties) {
      for (var key in properties) orientationProperties[key] = properties[key];
      call('setOrientationProperties', orientationProperties);
    },
    getExpandProperties: function () { return expandProperties; },
    setExpandProperties: function (properties) { for (var key in properties) expandProperties[key] = properties[key]; },
    getResizeProperties: function () { return resizeProperties; },
    setResizeProperties: function (properties) { resizeProperties = properties; },
    useCustomClose: function (value) { expandProperties.useCustomClose = !!value; },
    open: function (url) { call('open', { url: url }); },
    close: function () { call('close'); },
    expand: function (url) { call('expand', url ? { url: url } : {}); },
    resize: function () {
      if (!resizeProperties) { fire('error', ['resize properties not set', 'resize']); return; }
      call('resize', resizeProperties);
    },
    playVideo: function (uri) { call('playVideo', { uri: uri }); },
    storePicture: function () { fire('error', ['not supported', 'storePicture']); },
    createCalendarEvent: function () { fire('error', ['not supported', 'createCalendarEvent']); }
  };

  window.mraidbridge = {
    setState: function (value) {
      var changed = state !== value;
      state = value;
      if (changed) fire('stateChange', [state]);
    },
    setIsViewable: function (value) {
      var changed = viewable !== value;
      viewable = value;
      if (changed) fire('viewableChange', [viewable]);
    },
    setPlacementType: function (value) { placementType = value; },
    setMaxSize: function (width, height) { maxSize = { width: width, height: height }; },
    setScreenSize: function (width, height) { screenSize = { width: width, height: height }; },
    setCurrentPosition: function (x, y, width, height) { currentPosition = rect(x, y, width, height); },
    setDefaultPosition: function (x, y, width, height) { defaultPosition = rect(x, y, width, height); },
    setSupports: function (sms, tel, calendar, storePicture, inlineVideo) {
      supported = { sms: sms, tel: tel, calendar: calendar, storePicture: storePicture, inlineVideo: inlineVideo };
    },
    notifyReadyEvent: function () { fire('ready'); },
    notifySizeChangeEvent: function (width, height) { fire('sizeChange', [width, height]); },
    notifyErrorEvent: function (command, message) { fire('error', [message, command]); }
  };
})();
