package com.oblalio.colorfy.UI3;
