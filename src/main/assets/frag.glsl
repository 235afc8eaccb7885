// Colours each region of the painting.
// u_textureGroups: the region map Flooding makes (region n in RGB: blue low byte, green, red high byte; 0 = line).
// u_textureColors, u_textureEffects, u_textureXY: 256x256 tables, region n at texel (n mod 256, n / 256):
//   its colour; its brush in r (0 default, 1/3 pen, 2/3 crayon, 1 oil) and gradient in g (0 none, 0.5 radial, 1 axial);
//   its gradient origin in r, g (image coordinates).
// u_currentGroup is the region being filled: pixels farther than u_radius from u_click still show
// u_previousColor, u_previousColorEffects and u_previousColorTextureXY, so the fill spreads from the tap.
// u_mode 1 writes the region map itself (for picking); u_textureBase is the line art drawn on top.
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
uniform sampler2D u_textureBase;
uniform sampler2D u_textureGroups;
uniform sampler2D u_textureColors;
uniform sampler2D u_textureXY;
uniform sampler2D u_textureEffects;
uniform sampler2D u_texturePen;
uniform sampler2D u_textureCrayon;
uniform sampler2D u_textureOil;
uniform float u_mode;
uniform float u_radius;
uniform vec2 u_click;
uniform float u_currentGroup;
uniform vec4 u_previousColor;
uniform vec4 u_previousColorEffects;
uniform vec4 u_previousColorTextureXY;
varying vec2 v_texCoord;

vec2 tableCoord(float n) {
    float x = mod(n, 256.0);
    float y = floor(n / 256.0);
    return vec2((x + 0.5) / 256.0, (y + 0.5) / 256.0);
}

void main() {
    vec4 group = texture2D(u_textureGroups, v_texCoord);
    vec4 base = texture2D(u_textureBase, v_texCoord);
    if (u_mode > 0.5) {
        gl_FragColor = group;
        return;
    }
    float n = floor(group.b * 255.0 + 0.5) + 256.0 * floor(group.g * 255.0 + 0.5) + 65536.0 * floor(group.r * 255.0 + 0.5);
    vec2 t = tableCoord(n);
    vec4 color = texture2D(u_textureColors, t);
    vec4 effects = texture2D(u_textureEffects, t);
    vec4 xy = texture2D(u_textureXY, t);
    if (abs(n - u_currentGroup) < 0.5 && distance(v_texCoord, u_click) > u_radius) {
        color = u_previousColor;
        effects = u_previousColorEffects;
        xy = u_previousColorTextureXY;
    }
    if (effects.g > 0.25) {
        float d = effects.g > 0.75 ? abs(v_texCoord.y - xy.g) : distance(v_texCoord, xy.rg);
        color.rgb = mix(color.rgb, vec3(1.0), clamp(d, 0.0, 0.6));
    }
    if (effects.r > 0.83) {
        color.rgb *= texture2D(u_textureOil, v_texCoord).rgb;
    } else if (effects.r > 0.5) {
        color.rgb *= texture2D(u_textureCrayon, v_texCoord).rgb;
    } else if (effects.r > 0.16) {
        color.rgb *= texture2D(u_texturePen, v_texCoord).rgb;
    }
    if (n < 0.5) {
        color = vec4(1.0);
    }
    gl_FragColor = vec4(mix(color.rgb, base.rgb, base.a), 1.0);
}
